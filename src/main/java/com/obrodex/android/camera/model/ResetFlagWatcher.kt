/*
 * Applies the reset flag to three preview options: exposure lock, video stabilization and noise
 * reduction. A set flag switches all three off in the camera manager and the preview renderer, and
 * a cleared flag restores each from its stored setting. Each camera manager field is written
 * before the renderer call, so the field keeps its value even when no pipeline or renderer exists
 * and that call is skipped. Exposure lock is also set by the exposure lock watcher from the same
 * flows.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for reset flag changes and applies the appropriate exposure lock,
 * video stabilization, and noise reduction settings.
 */
internal class ResetFlagWatcher(private val model: CameraModel) {
    suspend fun start() {
        // collectLatest cancels handling of an older value once a newer reset value arrives, so
        // only the newest flag is applied.
        model.settingsManager.resetFlow.collectLatest { isReset ->
            if (isReset) {
                // When reset is true, force all options to off
                model.cameraManager.exposureLocked = false
                model.cameraManager.pipeline?.previewRenderer?.setExposureLocked(false, CameraOutputType.PREVIEW)

                model.cameraManager.videoStabilizationOn = false
                model.cameraManager.pipeline?.previewRenderer?.setVideoStabilization(
                    false,
                    CameraOutputType.PREVIEW,
                )

                model.cameraManager.noiseReductionOn = false
                model.cameraManager.pipeline?.previewRenderer?.setNoiseReduction(
                    false,
                    CameraOutputType.PREVIEW,
                )
            } else {
                // When reset is false, use the actual setting values
                val exposureLockEnabled = model.settingsManager.exposureLockFlow.state.value
                // These values are read once per reset change, so later setting changes are not
                // picked up by this watcher.
                model.cameraManager.exposureLocked = exposureLockEnabled
                model.cameraManager.pipeline?.previewRenderer?.setExposureLocked(
                    enabled = exposureLockEnabled,
                    CameraOutputType.PREVIEW,
                )

                // Update video stabilization
                val videoStabilizationEnabled = model.settingsManager.stabilizationFlow.state.value
                model.cameraManager.videoStabilizationOn = videoStabilizationEnabled
                model.cameraManager.pipeline?.previewRenderer?.setVideoStabilization(
                    enabled = videoStabilizationEnabled,
                    CameraOutputType.PREVIEW,
                )

                // Update noise reduction
                val noiseReductionEnabled = model.settingsManager.noiseReductionFlow.state.value
                model.cameraManager.noiseReductionOn = noiseReductionEnabled
                model.cameraManager.pipeline?.previewRenderer?.setNoiseReduction(noiseReductionEnabled, CameraOutputType.PREVIEW)
            }
        }
    }
}
