/*
 * Reloads camera state on each camera-model state change after the flow's first value;
 * collectLatest cancels an unfinished reload once a newer value arrives.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private class CameraStateLauncher(private val model: AudioMeteringModel) {
    private val cameraStateCollector = CameraStateCollector(model)

    suspend fun run() {
        model.remoteController.cameraModel.stateFlow.drop(1).collectLatest { cameraUUID ->
            cameraStateCollector.collect(cameraUUID)
        }
    }
}
