package com.obrodex.android.camera

import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.RggbChannelVector
import android.util.Range
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Colour temperature and tint against Camera2 white balance gains and colour correction
 * transforms. The transform maps white-balanced camera RGB to linear sRGB; colour temperatures
 * are correlated colour temperatures in Kelvin, tint is the distance from the Planckian locus
 * (Duv) scaled by -3000, so positive tint is towards magenta.
 */
object ColorScienceUtils {
    /** The transform used when the camera has reported none yet: camera RGB taken as sRGB. */
    @JvmField
    val defaultTransform: ColorSpaceTransform = ColorSpaceTransform(
        intArrayOf(
            1, 1, 0, 1, 0, 1,
            0, 1, 1, 1, 0, 1,
            0, 1, 0, 1, 1, 1,
        )
    )

    private const val TINT_SCALE = -3000.0

    // Linear sRGB (D65) to CIE XYZ, and back.
    private val SRGB_TO_XYZ = doubleArrayOf(
        0.4124, 0.3576, 0.1805,
        0.2126, 0.7152, 0.0722,
        0.0193, 0.1192, 0.9505,
    )
    private val XYZ_TO_SRGB = invert(SRGB_TO_XYZ)!!

    /** The 3x3 transform as nine floats, row by row. */
    @JvmStatic
    fun toMatrix(transform: ColorSpaceTransform): FloatArray {
        val matrix = FloatArray(9)
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                matrix[row * 3 + col] = transform.getElement(col, row).toFloat()
            }
        }
        return matrix
    }

    /**
     * The gains that make the light of [temp] K and [tint] neutral, for a camera whose balanced
     * output [transform] maps to sRGB; null when the white point cannot be mapped back.
     */
    @JvmStatic
    fun temperatureTintToGains(temp: Int, tint: Int, transform: ColorSpaceTransform): RggbChannelVector? {
        val xy = whitePoint(temp.toDouble(), tint.toDouble())
        val srgb = multiply(XYZ_TO_SRGB, xyToXyz(xy))
        val inverse = invert(toDoubles(toMatrix(transform))) ?: return null
        val camera = multiply(inverse, srgb)
        if (camera.any { it <= 0.0 }) return null
        // Gains are the reciprocal of the camera's response to the light, normalised to green.
        val green = 1.0 / camera[1]
        val red = (1.0 / camera[0]) / green
        val blue = (1.0 / camera[2]) / green
        return RggbChannelVector(red.toFloat(), 1.0f, 1.0f, blue.toFloat())
    }

    /** The colour temperature and tint of the light that [gains] balance under [transform]. */
    @JvmStatic
    fun gainsToTemperatureTint(gains: RggbChannelVector, transform: ColorSpaceTransform): Pair<Int, Int>? =
        temperatureAndTint(gains, toMatrix(transform))

    /** As [gainsToTemperatureTint], with the transform given as nine floats row by row. */
    @JvmStatic
    fun temperatureAndTint(gains: RggbChannelVector, matrix: FloatArray): Pair<Int, Int>? {
        val camera = neutral(gains) ?: return null
        val srgb = multiply(toDoubles(matrix), camera)
        return xyzToTemperatureTint(multiply(SRGB_TO_XYZ, srgb))
    }

    /**
     * Without a transform the camera's RGB is taken as sRGB; the result is kept inside the
     * camera's temperature and tint ranges.
     */
    @JvmStatic
    fun temperatureAndTintInRanges(
        gains: RggbChannelVector,
        temperatureRange: Range<*>,
        tintRange: Range<*>,
    ): Pair<Int, Int>? {
        val (temperature, tint) = temperatureAndTint(gains, toMatrix(defaultTransform)) ?: return null
        return clamp(temperature, temperatureRange) to clamp(tint, tintRange)
    }

    /**
     * An estimate from the sensor's two calibration transforms (XYZ to camera RGB under the
     * standard A and D65 lights): each gives a temperature, and the result is blended between
     * them by the reciprocal temperature, as DNG readers interpolate.
     */
    @JvmStatic
    fun estimateTemperatureTint(
        gains: RggbChannelVector,
        colorTransform1: ColorSpaceTransform?,
        colorTransform2: ColorSpaceTransform?,
    ): Pair<Int, Int>? {
        val camera = neutral(gains) ?: return null
        val first = colorTransform1?.let { calibrated(camera, it) }
        val second = colorTransform2?.let { calibrated(camera, it) }
        if (first == null || second == null) return first ?: second
        val mired = 1.0 / ((first.first + second.first) / 2.0)
        // Weight of the A-light estimate: 1 at 2856 K and below, 0 at 6504 K and above.
        val weight = ((mired - 1.0 / 6504.0) / (1.0 / 2856.0 - 1.0 / 6504.0)).coerceIn(0.0, 1.0)
        val temperature = 1.0 / (weight / first.first + (1.0 - weight) / second.first)
        val tint = weight * first.second + (1.0 - weight) * second.second
        return temperature.roundToInt() to tint.roundToInt()
    }

    private fun calibrated(camera: DoubleArray, xyzToCamera: ColorSpaceTransform): Pair<Int, Int>? {
        val cameraToXyz = invert(toDoubles(toMatrix(xyzToCamera))) ?: return null
        return xyzToTemperatureTint(multiply(cameraToXyz, camera))
    }

    /** The camera's response to the light that [gains] make neutral. */
    private fun neutral(gains: RggbChannelVector): DoubleArray? {
        val green = (gains.greenEven + gains.greenOdd) / 2.0
        if (gains.red <= 0f || green <= 0.0 || gains.blue <= 0f) return null
        return doubleArrayOf(1.0 / gains.red, 1.0 / green, 1.0 / gains.blue)
    }

    private fun xyzToTemperatureTint(xyz: DoubleArray): Pair<Int, Int>? {
        val sum = xyz[0] + xyz[1] + xyz[2]
        if (sum <= 0.0) return null
        val x = xyz[0] / sum
        val y = xyz[1] / sum
        // McCamy's approximation of the correlated colour temperature.
        val n = (x - 0.3320) / (0.1858 - y)
        val temperature = (449.0 * n.pow(3) + 3525.0 * n.pow(2) + 6823.3 * n + 5520.33).coerceIn(1667.0, 25000.0)
        val (u, v) = xyToUv(x, y)
        val (lu, lv) = planckianUv(temperature)
        // Above the locus (towards green) is positive Duv.
        val duv = sqrt((u - lu).pow(2) + (v - lv).pow(2)) * if (v >= lv) 1.0 else -1.0
        return temperature.roundToInt() to (duv * TINT_SCALE).roundToInt()
    }

    /** The chromaticity of the light [temperature] K and [tint] away from the Planckian locus. */
    private fun whitePoint(temperature: Double, tint: Double): Pair<Double, Double> {
        val t = temperature.coerceIn(1667.0, 25000.0)
        val (u, v) = planckianUv(t)
        val (u2, v2) = planckianUv(t + 1.0)
        // The unit normal of the locus, pointing towards green (up in v).
        val du = u2 - u
        val dv = v2 - v
        val length = sqrt(du * du + dv * dv)
        var nu = -dv / length
        var nv = du / length
        if (nv < 0) {
            nu = -nu
            nv = -nv
        }
        val duv = tint / TINT_SCALE
        return uvToXy(u + nu * duv, v + nv * duv)
    }

    /** The Planckian locus in CIE 1960 uv (Kim et al. cubic approximation in xy). */
    private fun planckianUv(temperature: Double): Pair<Double, Double> {
        val t = temperature
        val x = when {
            t <= 4000.0 -> -0.2661239e9 / t.pow(3) - 0.2343589e6 / t.pow(2) + 0.8776956e3 / t + 0.179910
            else -> -3.0258469e9 / t.pow(3) + 2.1070379e6 / t.pow(2) + 0.2226347e3 / t + 0.240390
        }
        val y = when {
            t <= 2222.0 -> -1.1063814 * x.pow(3) - 1.34811020 * x.pow(2) + 2.18555832 * x - 0.20219683
            t <= 4000.0 -> -0.9549476 * x.pow(3) - 1.37418593 * x.pow(2) + 2.09137015 * x - 0.16748867
            else -> 3.0817580 * x.pow(3) - 5.87338670 * x.pow(2) + 3.75112997 * x - 0.37001483
        }
        return xyToUv(x, y)
    }

    private fun xyToUv(x: Double, y: Double): Pair<Double, Double> {
        val d = -2.0 * x + 12.0 * y + 3.0
        return 4.0 * x / d to 6.0 * y / d
    }

    private fun uvToXy(u: Double, v: Double): Pair<Double, Double> {
        val d = 2.0 * u - 8.0 * v + 4.0
        return 3.0 * u / d to 2.0 * v / d
    }

    private fun xyToXyz(xy: Pair<Double, Double>): DoubleArray {
        val (x, y) = xy
        return doubleArrayOf(x / y, 1.0, (1.0 - x - y) / y)
    }

    private fun clamp(value: Int, range: Range<*>): Int {
        val lower = (range.lower as Number).toInt()
        val upper = (range.upper as Number).toInt()
        return value.coerceIn(lower, upper)
    }

    private fun toDoubles(matrix: FloatArray): DoubleArray = DoubleArray(9) { matrix[it].toDouble() }

    private fun multiply(m: DoubleArray, v: DoubleArray): DoubleArray = DoubleArray(3) { row ->
        m[row * 3] * v[0] + m[row * 3 + 1] * v[1] + m[row * 3 + 2] * v[2]
    }

    /** The inverse of a 3x3 matrix given row by row, or null when it is singular. */
    private fun invert(m: DoubleArray): DoubleArray? {
        val det = m[0] * (m[4] * m[8] - m[5] * m[7]) -
            m[1] * (m[3] * m[8] - m[5] * m[6]) +
            m[2] * (m[3] * m[7] - m[4] * m[6])
        if (abs(det) < 1e-12) return null
        val inv = DoubleArray(9)
        inv[0] = (m[4] * m[8] - m[5] * m[7]) / det
        inv[1] = (m[2] * m[7] - m[1] * m[8]) / det
        inv[2] = (m[1] * m[5] - m[2] * m[4]) / det
        inv[3] = (m[5] * m[6] - m[3] * m[8]) / det
        inv[4] = (m[0] * m[8] - m[2] * m[6]) / det
        inv[5] = (m[2] * m[3] - m[0] * m[5]) / det
        inv[6] = (m[3] * m[7] - m[4] * m[6]) / det
        inv[7] = (m[1] * m[6] - m[0] * m[7]) / det
        inv[8] = (m[0] * m[4] - m[1] * m[3]) / det
        return inv
    }
}
