/*
 * Passes each stabilization mode to its handler; a newer mode cancels any handler call still
 * running.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeStabilization(cameraModel: CameraModel) {
    cameraModel.stabilizationFlow.collectLatest {
        cameraModel.onStabilizationChanged(it)
    }
}
