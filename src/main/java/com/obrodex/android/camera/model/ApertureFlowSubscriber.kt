/*
 * Forwards each aperture change after the first emission to ApertureValueCollector, and
 * collectLatest cancels an unfinished send when a newer value arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal class ApertureFlowSubscriber(
    private val model: RemoteControllerCameraModel,
) {
    suspend operator fun invoke() {
        // drop(1) skips the first value this flow emits on collection.
        model.cameraManager.apertureFlow
            .drop(1)
            .collectLatest(ApertureValueCollector(model)::invoke)
    }
}
