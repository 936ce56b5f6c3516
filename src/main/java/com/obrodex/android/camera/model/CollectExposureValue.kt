/*
 * Saves each emitted exposure value to settings; a newer value cancels any unfinished save.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectExposureValue() {
    this@collectExposureValue.exposureValueFlow.collectLatest {
        settingsManager.setExposureValue(it)
    }
}
