/*
 * Passes each flicker-free shutter value to its handler, cancelling a still-running call when a
 * newer value arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeFlickerFreeShutter(cameraModel: CameraModel) {
    cameraModel.propertyFlows.flickerFreeShutterFlow.collectLatest {
        cameraModel.onFlickerFreeShutterChanged(it)
    }
}
