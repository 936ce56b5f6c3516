/*
 * Saves each emitted shutter value to settings; a newer value cancels any unfinished save.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectShutterValue() {
    this@collectShutterValue.shutterValueFlow.collectLatest {
        settingsManager.setShutterValue(it)
    }
}
