package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Range
import android.util.Rational
import kotlin.math.roundToInt

/** Camera2 metering helpers: the AE compensation index of an EV offset, and "no regions". */
object MeteringUtils {
    /** A regions array with no entry: the camera meters and focuses over the whole frame. */
    @JvmField
    val noRegions: Array<MeteringRectangle> = emptyArray()

    /**
     * The CONTROL_AE_EXPOSURE_COMPENSATION index of an EV offset: ev divided by the step, rounded
     * to the nearest index and kept in the camera's range. For example, +1 EV in steps of 1/3
     * gives 3.
     */
    @JvmStatic
    fun exposureCompensationIndex(range: Range<Int>?, step: Rational?, ev: Float): Int {
        val stepValue = step?.toFloat() ?: 0f
        if (stepValue <= 0f || stepValue.isNaN() || range == null) return 0
        val index = (ev / stepValue).roundToInt()
        return index.coerceIn(range.lower, range.upper)
    }
}
