package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge

/** Collects selected-camera and preview-enabled flows and forwards the selected camera to listeners. */
internal suspend fun RemoteControllerCameraModel.collectLocalCamera() {
    // Values are ignored. A 2 ms debounce merges a camera switch and a preview toggle into one
    // notification.
    merge(cameraManager.selectedCamera, cameraManager.previewEnabledFlow)
        .debounce(2)
        .collectLatest { applyLocalCamera() }
}
