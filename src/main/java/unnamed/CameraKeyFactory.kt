package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.util.Range
import kotlin.math.roundToInt

/**
 * Camera2 helpers: vendor keys by name, metering regions in sensor coordinates, exposure
 * compensation in steps, and the camera list filter.
 */
object CameraKeyFactory {
    /** One zero-weight region: the camera meters as it likes. */
    @JvmField
    val defaultMeteringRegions: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))

    /** A vendor capture request key of the given value type. */
    @JvmStatic
    fun <T> createKey(type: Class<T>, name: String): CaptureRequest.Key<T> = CaptureRequest.Key(name, type)

    /** A vendor camera characteristics key of the given value type. */
    @JvmStatic
    fun <T> characteristicsKey(type: Class<T>, name: String): CameraCharacteristics.Key<T> =
        CameraCharacteristics.Key(name, type)

    /** Maps a normalised [region] (0..1 on both axes) onto the sensor's [activeArrayRect]. */
    @JvmStatic
    fun getMeteringRegion(region: RectF, activeArrayRect: Rect): MeteringRectangle {
        val width = activeArrayRect.width()
        val height = activeArrayRect.height()
        val left = activeArrayRect.left + (region.left * width).roundToInt()
        val top = activeArrayRect.top + (region.top * height).roundToInt()
        val right = activeArrayRect.left + (region.right * width).roundToInt()
        val bottom = activeArrayRect.top + (region.bottom * height).roundToInt()
        return MeteringRectangle(
            Rect(left, top, right.coerceAtLeast(left + 1), bottom.coerceAtLeast(top + 1)),
            MeteringRectangle.METERING_WEIGHT_MAX
        )
    }

    /** [ev] in compensation steps of [evStep], clamped to [evRange]. */
    @JvmStatic
    fun exposureCompensation(evRange: Range<*>, evStep: Float, ev: Float): Int {
        val steps = if (evStep == 0f) 0 else (ev / evStep).roundToInt()
        val lower = (evRange.lower as Number).toInt()
        val upper = (evRange.upper as Number).toInt()
        return steps.coerceIn(lower, upper)
    }

    /** The cameras that are listed beside the logical back camera: the non-logical ones. */
    @JvmStatic
    fun filterCameras(cameraInfos: List<*>): List<CameraInfo> =
        cameraInfos.filterIsInstance<CameraInfo>().filter { !it.isLogical }
}
