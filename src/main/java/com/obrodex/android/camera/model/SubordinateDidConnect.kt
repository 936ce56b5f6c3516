package com.obrodex.android.camera.model

import java.util.UUID

private suspend fun RemoteModel.subordinateDidConnect(uuid: UUID) {
    remoteManager.repository.fetchLabel(uuid.toString())
        ?.let {
            // A null label leaves cameraLinks unchanged; a repeated UUID overwrites its earlier
            // label.
            cameraLinks[uuid.toString()] = it
        }
}
