/*
 * Saves emitted ISO values to settings, suspending until the flow ends or is cancelled.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectIsoValue() {
    this@collectIsoValue.isoValueFlow.collectLatest {
        settingsManager.setIsoValue(it)
    }
}
