/*
 * Hands each exposure change after the holder's first emission to ManualExposureCollector, and
 * collectLatest cancels an unfinished send when a newer value arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal class ExposureFlowSubscriber(
    private val model: RemoteControllerCameraModel,
) {
    suspend operator fun invoke() {
        model.cameraManager.exposureHolder
            .drop(1)
            .collectLatest(ManualExposureCollector(model)::invoke)
    }
}
