/*
 * Writes each value of the camera state's preset-name flow into exposureValue.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState13() {
    cameraState.presetNameFlow().collectLatest { value ->
        exposureValue.value = value
    }
}
