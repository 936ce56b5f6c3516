/*
 * Watches completed capture results until the sensor's ISO and exposure time settle, then locks
 * auto exposure once and refreshes the request. Every frame before the lock copies the reported
 * ISO, exposure and color-correction pair into the preview state through the state controller. The
 * Ref fields are shared with whoever builds the callback, so the last values, the match counter
 * and the one-shot triggered flag persist across frames and can be read outside. Mode 1 writes
 * autofocus regions instead of exposure regions and leaves the AF trigger alone; mode 0 and every
 * other value run the same steps.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import com.obrodex.android.camera.CameraSessionController
import kotlin.jvm.internal.Ref

/**
 * regions is only read for its size, to check it against the device limit; the regions written are
 * always CameraKeyFactory.defaultMeteringRegions.
 */
class AutoExposureCallback(
    @JvmField val triggered: Ref.BooleanRef,
    @JvmField val camera: CameraSessionController,
    @JvmField val lastIso: Ref.IntRef,
    @JvmField val lastExposure: Ref.LongRef,
    @JvmField val stableCount: Ref.IntRef,
    @JvmField val requestBuilder: CaptureRequest.Builder,
    @JvmField val regions: Array<MeteringRectangle>,
    @JvmField val mode: Int,
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult,
    ) {
        // Exposure is locked once ISO and exposure time stay unchanged for three more frames.
        when (mode) {
            0 -> {
                // Once triggered is true every later result is ignored; nothing here clears it, so
                // a new lock cycle needs the flag reset from outside.
                if (triggered.element) return
                // The !! calls throw NullPointerException if a result lacks the ISO or
                // exposure-time key, before any state is updated.
                val iso = result.get(CaptureResult.SENSOR_SENSITIVITY)!!.toInt()
                val exposure = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)!!.toLong()
                // The pair may be null, in which case both color-correction values passed to the
                // copy are null.
                val colorCorrection = camera.extractColorCorrection(result)
                camera.stateController.update(
                    CaptureState.copy(
                        camera.previewState.value as CaptureState,
                        iso,
                        exposure,
                        colorCorrection?.first as Int?,
                        colorCorrection?.second as Int?,
                    )
                )
                // Example: after a frame reporting ISO 200 and 10 ms is stored, three further
                // identical frames raise the counter to 1, 2 and 3, and 3 > 2 triggers the lock;
                // any differing frame in between stores the new pair and restarts the count at
                // zero.
                if (iso == lastIso.element && exposure == lastExposure.element) {
                    stableCount.element++
                    if (stableCount.element > 2) {
                        // Counter and flag are reset together, so the lock is applied at most once
                        // while triggered stays set.
                        stableCount.element = 0
                        triggered.element = true
                        // Setting the precapture trigger, and in this branch also the AF trigger,
                        // back to idle keeps the rebuilt request from repeating a one-shot
                        // trigger.
                        requestBuilder.set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                        )
                        requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true)
                        // Regions are written only when the device's AE region limit is at least
                        // the array's length.
                        if (camera.config.maxAeRegions >= regions.size) {
                            requestBuilder.set(
                                CaptureRequest.CONTROL_AE_REGIONS,
                                CameraKeyFactory.defaultMeteringRegions
                            )
                        }
                        requestBuilder.set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_IDLE
                        )
                        camera.refreshRequest(null)
                    }
                } else {
                    // A changed reading becomes the new baseline rather than counting as a match.
                    lastIso.element = iso
                    lastExposure.element = exposure
                    stableCount.element = 0
                }
            }

            // Unlike the other branches, this one checks maxAfRegions and writes AF regions, sets
            // AE lock after the regions, and does not reset the AF trigger.
            1 -> {
                if (triggered.element) return
                val iso = result.get(CaptureResult.SENSOR_SENSITIVITY)!!.toInt()
                val exposure = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)!!.toLong()
                val colorCorrection = camera.extractColorCorrection(result)
                camera.stateController.update(
                    CaptureState.copy(
                        camera.previewState.value as CaptureState,
                        iso,
                        exposure,
                        colorCorrection?.first as Int?,
                        colorCorrection?.second as Int?,
                    )
                )
                if (iso == lastIso.element && exposure == lastExposure.element) {
                    stableCount.element++
                    if (stableCount.element > 2) {
                        stableCount.element = 0
                        triggered.element = true
                        requestBuilder.set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                        )
                        if (camera.config.maxAfRegions >= regions.size) {
                            requestBuilder.set(
                                CaptureRequest.CONTROL_AF_REGIONS,
                                CameraKeyFactory.defaultMeteringRegions
                            )
                        }
                        requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true)
                        camera.refreshRequest(null)
                    }
                } else {
                    lastIso.element = iso
                    lastExposure.element = exposure
                    stableCount.element = 0
                }
            }
            else -> {
                // Same steps as mode 0, for any mode other than 0 or 1.
                if (triggered.element) return
                val iso = result.get(CaptureResult.SENSOR_SENSITIVITY)!!.toInt()
                val exposure = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)!!.toLong()
                val colorCorrection = camera.extractColorCorrection(result)
                camera.stateController.update(
                    CaptureState.copy(
                        camera.previewState.value as CaptureState,
                        iso,
                        exposure,
                        colorCorrection?.first as Int?,
                        colorCorrection?.second as Int?,
                    )
                )
                if (iso == lastIso.element && exposure == lastExposure.element) {
                    stableCount.element++
                    if (stableCount.element > 2) {
                        stableCount.element = 0
                        triggered.element = true
                        requestBuilder.set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                        )
                        requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true)
                        if (camera.config.maxAeRegions >= regions.size) {
                            requestBuilder.set(
                                CaptureRequest.CONTROL_AE_REGIONS,
                                CameraKeyFactory.defaultMeteringRegions
                            )
                        }
                        requestBuilder.set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_IDLE
                        )
                        camera.refreshRequest(null)
                    }
                } else {
                    lastIso.element = iso
                    lastExposure.element = exposure
                    stableCount.element = 0
                }
            }
        }
    }
}
