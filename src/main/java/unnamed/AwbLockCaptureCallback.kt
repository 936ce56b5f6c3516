package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.hardware.camera2.params.RggbChannelVector
import com.obrodex.android.camera.CameraSessionController
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Capture callback that monitors per-frame color gains during AWB convergence and locks AWB once
 * the values stabilize. On locking, the default AWB regions are applied to [requestBuilder] when
 * the controller supports at least as many regions as [meteringRegions] holds.
 *
 * Stabilization requires more than two consecutive frames where each color gain channel differs
 * by at most 0.01 from the last recorded gains. The callback skips processing entirely once
 * [awbLocked] is set.
 */
public class AwbLockCaptureCallback(
    @JvmField public val awbLocked: Ref.BooleanRef,
    @JvmField public val cameraController: CameraSessionController,
    @JvmField public val lastColorGains: Ref.ObjectRef<RggbChannelVector>,
    @JvmField public val stableFrameCount: Ref.IntRef,
    @JvmField public val requestBuilder: CaptureRequest.Builder,
    @JvmField public val meteringRegions: Array<MeteringRectangle>
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        if (awbLocked.element) return
        // Frames without color gains are ignored entirely and neither reset nor advance the count.
        val colorGains = result.get(CaptureResult.COLOR_CORRECTION_GAINS) ?: return

        val colorCorrection = cameraController.extractColorCorrection(result)
        // Capture state is refreshed on every frame that has gains, both before and during
        // convergence.
        cameraController.stateController.update(
            CaptureState.copy(
                cameraController.previewState.value as CaptureState,
                result.get(CaptureResult.SENSOR_SENSITIVITY),
                result.get(CaptureResult.SENSOR_EXPOSURE_TIME),
                colorCorrection?.first as Int?,
                colorCorrection?.second as Int?
            )
        )

        val last = lastColorGains.element
        val regions = CameraKeyFactory.defaultMeteringRegions
        // Tolerance is 0.01 per channel.
        val epsilon = Math.pow(10.0, -2.0).toFloat()
        val diffRed = abs(last.red - colorGains.red)

        if (diffRed > epsilon ||
            abs(last.greenOdd - colorGains.greenOdd) > epsilon ||
            abs(last.greenEven - colorGains.greenEven) > epsilon ||
            abs(last.blue - colorGains.blue) > epsilon
        ) {
            // Any moving channel makes this frame the new reference and restarts the count.
            lastColorGains.element = colorGains
            stableFrameCount.element = 0
            return
        }

        stableFrameCount.element++
        if (stableFrameCount.element <= 2) return

        stableFrameCount.element = 0
        // From now on every callback returns at the top.
        awbLocked.element = true
        requestBuilder.apply {
            set(CaptureRequest.CONTROL_AWB_LOCK, true)
            if (cameraController.config.maxAwbRegions >= meteringRegions.size) {
                set(CaptureRequest.CONTROL_AWB_REGIONS, CameraKeyFactory.defaultMeteringRegions)
            }
        }
        // Reissues the request so that the lock and regions take effect.
        cameraController.refreshRequest(null)
    }
}
