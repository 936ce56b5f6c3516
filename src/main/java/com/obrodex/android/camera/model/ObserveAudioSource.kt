/*
 * Re-announces the audio source property each time either of two settings flows emits, ignoring
 * the emitted values.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun CoroutineScope.observeAudioSource(cameraModel: CameraModel) {
    cameraModel.settingsManager.let {
        merge(
            it.removeImportedService, it.setAudioMetering
        )
    }.collectLatest {
        // collectLatest cancels a still-running call here if a newer emission arrives first.
        firePropertyChangedEvent(cameraModel = cameraModel, CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE)
    }
}
