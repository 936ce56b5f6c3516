/*
 * Saves each emitted flicker-free shutter value to settings, and a newer value cancels any
 * still-running save.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectFlickerFreeShutter() {
    this@collectFlickerFreeShutter.flickerFreeShutterFlow.collectLatest {
        settingsManager.setFlickerFreeShutter(it)
    }
}
