package com.obrodex.android.camera.model

import java.util.UUID
import kotlinx.coroutines.launch

internal suspend fun RemoteModel.subordinateDidConnect(uuid: UUID) {
    remoteManager.repository.getRemoteCameraPassword(uuid.toString())
        ?.let {
            // A null label leaves cameraLinks unchanged; a repeated UUID overwrites its earlier
            // label.
            cameraLinks[uuid.toString()] = it
        }
}

/**
 * What CameraModelCallback.onSubordinateConnected launches (on the model's dispatcher): the camera's
 * stored password becomes its link, which a controller restart reconnects with.
 */
fun RemoteModel.launchSubordinateDidConnect(uuid: UUID) = scope.launch(dispatcher) { subordinateDidConnect(uuid) }
