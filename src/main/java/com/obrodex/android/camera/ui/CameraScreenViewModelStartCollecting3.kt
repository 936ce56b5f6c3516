/*
 * On each app camera status emission, refreshes the app camera state and then pushes the current
 * camera info snapshot.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.collectAppCamStatus() {
    appCamControllerHolder.provider.get().statusFlow.collectLatest {
        refreshAppCamState()
        val cameraInfo = cameraInfoHolder.stateFlow.value
        updateCameraInfo(cameraInfo)
    }
}
