/*
 * Collects the model's priority flow and passes each newest value to
 * AutoExposurePreferenceObserver; collectLatest cancels handling that is still running.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

object AutoExposurePreferenceFlowObserver {

    suspend fun execute(model: CameraModel) {
        model.priorityFlow.collectLatest { priority ->
            AutoExposurePreferenceObserver.execute(model, priority)
        }
    }

}
