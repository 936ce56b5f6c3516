/*
 * Collects the model's shutter flow and passes each newest value to ShutterObserver; a newer value
 * cancels unfinished handling.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

object ShutterFlowObserver {

    suspend fun execute(model: CameraModel) {
        model.shutterFlow.collectLatest { shutter ->
            ShutterObserver.execute(model, shutter)
        }
    }

}
