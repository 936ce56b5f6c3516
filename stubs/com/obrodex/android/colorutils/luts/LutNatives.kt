// Stand-in for the native LUT libraries (liblut_processor and liblut_float16_parser), which cannot
// be built here. It carries the bodies of their native methods on the JVM: the .cube parser, the
// identity and luminance cubes, the .cube writer and the profile bake. Cubes are RGBA half floats,
// red fastest, alpha 1.0. Curve ids are those of LutProcessor.getCurveId; an id without a known
// formula (0, 7) passes values through unchanged.
package com.obrodex.android.colorutils.luts

import android.util.Half
import java.io.File
import java.util.Locale
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object LutNatives {
    private const val ONE: Short = 15360 // 1.0 as a half float

    private fun half(value: Float): Short = Half.toHalf(value)

    private fun float(value: Short): Float = Half.toFloat(value)

    /** lut_float16_parser: reads a .cube file (3D only) from an open descriptor; null when it is not one. */
    fun parseCubeFile(fileName: String, fileDescriptor: Int): Float16Lut? {
        // The descriptor stays the caller's, who closes it; its file is read through /proc.
        val text = try {
            File("/proc/self/fd/$fileDescriptor").readText()
        } catch (_: Exception) {
            return null
        }
        return parseCubeText(fileName, text)
    }

    fun parseCubeText(fileName: String, text: String): Float16Lut? {
        var title: String? = null
        var size = 0
        var domainMin = floatArrayOf(0f, 0f, 0f)
        var domainMax = floatArrayOf(1f, 1f, 1f)
        val values = ArrayList<Float>()
        for (raw in text.lineSequence()) {
            val line = raw.substringBefore('#').trim()
            if (line.isEmpty()) continue
            val parts = line.split(Regex("\\s+"))
            when (parts[0].uppercase(Locale.ROOT)) {
                "TITLE" -> title = line.substringAfter(parts[0]).trim().trim('"')
                "LUT_3D_SIZE" -> size = parts.getOrNull(1)?.toIntOrNull() ?: return null
                "LUT_1D_SIZE" -> return null
                "DOMAIN_MIN" -> domainMin = parts.drop(1).mapNotNull { it.toFloatOrNull() }.toFloatArray()
                "DOMAIN_MAX" -> domainMax = parts.drop(1).mapNotNull { it.toFloatOrNull() }.toFloatArray()
                else -> {
                    if (parts.size != 3) continue
                    for (p in parts) values.add(p.toFloatOrNull() ?: return null)
                }
            }
        }
        if (size < 2 || values.size != size * size * size * 3 || domainMin.size != 3 || domainMax.size != 3) return null
        val out = ShortArray(size * size * size * 4)
        for (i in 0 until size * size * size) {
            for (c in 0 until 3) {
                val range = domainMax[c] - domainMin[c]
                val v = if (range != 0f) (values[i * 3 + c] - domainMin[c]) / range else values[i * 3 + c]
                out[i * 4 + c] = half(v)
            }
            out[i * 4 + 3] = ONE
        }
        return Float16Lut(fileName = fileName, description = title, lut3dSize = size, lut3dArray = out)
    }

    /** lut_processor: the identity cube of the given size. */
    fun generateIdentityLut(lutSize: Int): ShortArray {
        val out = ShortArray(lutSize * lutSize * lutSize * 4)
        val step = if (lutSize > 1) 1f / (lutSize - 1) else 0f
        var i = 0
        for (b in 0 until lutSize) for (g in 0 until lutSize) for (r in 0 until lutSize) {
            out[i++] = half(r * step)
            out[i++] = half(g * step)
            out[i++] = half(b * step)
            out[i++] = ONE
        }
        return out
    }

    /** lut_processor: a cube that maps each colour to its luma, weighed in the linear light of the curve. */
    fun generateLuminanceLut(sourceCurveId: Int, yCoeffR: Float, yCoeffG: Float, yCoeffB: Float, lutSize: Int): ShortArray {
        val out = generateIdentityLut(lutSize)
        for (i in out.indices step 4) {
            val r = toLinear(sourceCurveId, float(out[i]))
            val g = toLinear(sourceCurveId, float(out[i + 1]))
            val b = toLinear(sourceCurveId, float(out[i + 2]))
            val y = half(fromLinear(sourceCurveId, yCoeffR * r + yCoeffG * g + yCoeffB * b))
            out[i] = y
            out[i + 1] = y
            out[i + 2] = y
        }
        return out
    }

    /** lut_processor: the text of a .cube file holding the cube. */
    fun generateCubeFileContent(title: String, size: Int, lutArray: ShortArray): String {
        val sb = StringBuilder()
        sb.append("TITLE \"").append(title.replace("\"", "'")).append("\"\n")
        sb.append("LUT_3D_SIZE ").append(size).append('\n')
        for (i in 0 until size * size * size) {
            sb.append(String.format(Locale.ROOT, "%.6f %.6f %.6f\n",
                float(lutArray[i * 4]), float(lutArray[i * 4 + 1]), float(lutArray[i * 4 + 2])))
        }
        return sb.toString()
    }

    /**
     * lut_processor: each cube output is decoded with the source curve, taken through the
     * row-major 3x3 gamut matrix and encoded with the target curve.
     */
    fun bakeProfile(sourceCurveId: Int, targetCurveId: Int, gamutMatrix: FloatArray, lutArray: ShortArray, lutSize: Int): ShortArray {
        val out = lutArray.copyOf()
        val m = gamutMatrix
        for (i in 0 until min(lutSize * lutSize * lutSize, lutArray.size / 4)) {
            val r = toLinear(sourceCurveId, float(lutArray[i * 4]))
            val g = toLinear(sourceCurveId, float(lutArray[i * 4 + 1]))
            val b = toLinear(sourceCurveId, float(lutArray[i * 4 + 2]))
            out[i * 4] = half(fromLinear(targetCurveId, m[0] * r + m[1] * g + m[2] * b))
            out[i * 4 + 1] = half(fromLinear(targetCurveId, m[3] * r + m[4] * g + m[5] * b))
            out[i * 4 + 2] = half(fromLinear(targetCurveId, m[6] * r + m[7] * g + m[8] * b))
        }
        return out
    }

    // Curves: 2 sRGB, 3 gamma 2.6 (DCI P3), 4 HLG (BT.2100), 5 PQ (BT.2100, 10000 nits = 1.0 / 100),
    // 6 Apple Log; 1 and the others pass values through.
    private fun toLinear(curve: Int, v: Float): Float = when (curve) {
        2 -> if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
        3 -> max(v, 0f).pow(2.6f)
        4 -> if (v <= 0.5f) v * v / 3f else ((exp((v - HLG_C) / HLG_A) + HLG_B) / 12f)
        5 -> pqToLinear(v) * 100f
        6 -> appleLogToLinear(v)
        else -> v
    }

    private fun fromLinear(curve: Int, l: Float): Float = when (curve) {
        2 -> if (l <= 0.0031308f) l * 12.92f else 1.055f * max(l, 0f).pow(1f / 2.4f) - 0.055f
        3 -> max(l, 0f).pow(1f / 2.6f)
        4 -> if (l <= 1f / 12f) sqrt(3f * max(l, 0f)) else HLG_A * ln(12f * l - HLG_B) + HLG_C
        5 -> linearToPq(l / 100f)
        6 -> linearToAppleLog(l)
        else -> l
    }

    private const val HLG_A = 0.17883277f
    private const val HLG_B = 0.28466892f
    private const val HLG_C = 0.55991073f

    private const val PQ_M1 = 0.1593017578125f
    private const val PQ_M2 = 78.84375f
    private const val PQ_C1 = 0.8359375f
    private const val PQ_C2 = 18.8515625f
    private const val PQ_C3 = 18.6875f

    private fun pqToLinear(v: Float): Float {
        val p = max(v, 0f).pow(1f / PQ_M2)
        return (max(p - PQ_C1, 0f) / (PQ_C2 - PQ_C3 * p)).pow(1f / PQ_M1)
    }

    private fun linearToPq(l: Float): Float {
        val y = max(l, 0f).pow(PQ_M1)
        return ((PQ_C1 + PQ_C2 * y) / (1f + PQ_C3 * y)).pow(PQ_M2)
    }

    private const val AL_R0 = -0.05641088f
    private const val AL_RT = 0.01f
    private const val AL_C = 47.28711236f
    private const val AL_B = 0.00964052f
    private const val AL_G = 0.08550479f
    private const val AL_D = 0.69336945f
    private val AL_PT = AL_C * (AL_RT - AL_R0) * (AL_RT - AL_R0)

    private fun appleLogToLinear(v: Float): Float = when {
        v >= AL_PT -> 2f.pow((v - AL_D) / AL_G) - AL_B
        v >= 0f -> sqrt(v / AL_C) + AL_R0
        else -> AL_R0
    }

    private fun linearToAppleLog(l: Float): Float = when {
        l >= AL_RT -> AL_G * (ln(l + AL_B) / ln(2f)) + AL_D
        l >= AL_R0 -> AL_C * (l - AL_R0) * (l - AL_R0)
        else -> 0f
    }
}
