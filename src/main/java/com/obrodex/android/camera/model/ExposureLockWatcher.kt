/*
 * Pushes the exposure lock, forced off while the reset flag is set, to both the camera manager and
 * the preview renderer.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Watches for exposure lock and reset flag changes and updates the pipeline accordingly.
 */
internal class ExposureLockWatcher(private val model: CameraModel) {
    suspend fun start() {
        // Either flow changing re-emits with both latest values, for example locked=true with
        // reset=true gives false.
        model.settingsManager.exposureLockFlow.combine(model.settingsManager.resetFlow) { l, r -> ExposureLockCombiner().invoke(l, r) }
            .collectLatest { combinedExposureLock ->
                model.cameraManager.exposureLocked = combinedExposureLock
                model.cameraManager.pipeline?.previewRenderer?.setExposureLocked(
                    combinedExposureLock, CameraOutputType.PREVIEW,
                )
            }
    }
}
