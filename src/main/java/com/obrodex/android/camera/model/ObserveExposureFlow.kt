/*
 * Calls the exposure-change handler on every exposure emission, ignoring the emitted value.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

suspend fun observeExposureFlow(cameraModel: CameraModel) {
    cameraModel.exposureFlow.collectLatest {
        handleExposureChange(cameraModel)
    }
}
