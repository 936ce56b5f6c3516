/*
 * Refreshes the model's camera by reading the remote controller's current state on each call.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

private class CameraStateCollector(private val model: AudioMeteringModel) {
    suspend fun collect(cameraUUID: UUID){
        model.camera = model.remoteController.currentState()
    }
}
