/*
 * Collects the model's available-priorities flow and hands each newest list to
 * AvailableAutoExposurePreferencesObserver, so execute suspends while collection runs.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

object AvailableAutoExposurePreferencesFlowObserver {

    suspend fun execute(model: CameraModel) {
        model.availablePrioritiesFlow.collectLatest { priorities ->
            AvailableAutoExposurePreferencesObserver.execute(model, priorities)
        }
    }

}
