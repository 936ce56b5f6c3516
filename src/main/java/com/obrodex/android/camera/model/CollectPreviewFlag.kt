/*
 * Passes each preview on/off value to the camera manager.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectPreviewFlag() =
    settingsManager.previewFlow.collectLatest { isPreviewEnabled ->
        cameraManager.setPreviewing(isPreviewEnabled)
        // This reads the stored enabled state rather than the emitted value when deciding to
        // cancel.
        if (settingsManager.previewEnabledState.value) {
            cameraManager.cancelPending()
        }
    }
