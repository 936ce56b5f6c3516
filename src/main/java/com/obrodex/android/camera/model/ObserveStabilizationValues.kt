/*
 * Passes each list of stabilization modes to its handler; a newer list cancels any handler call
 * still running.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeStabilizationValues(cameraModel: CameraModel) {
    cameraModel.stabilizationValuesFlow.collectLatest {
        cameraModel.onStabilizationValuesChanged(it)
    }
}
