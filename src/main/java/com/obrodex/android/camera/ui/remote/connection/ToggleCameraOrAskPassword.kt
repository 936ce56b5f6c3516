package com.obrodex.android.camera.ui.remote.connection

import java.util.UUID

suspend fun RemoteConnectionViewModel.toggleCameraOrAskPassword(id: UUID, isOn: Boolean, onCameraPassword: (UUID) -> Unit) {
    // A false result from toggleCamera asks for a password for the same id.
    if (!toggleCamera(id, isOn)) {
        onCameraPassword(id)
    }
}
