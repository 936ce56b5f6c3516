/*
 * Disconnects only the first connected camera the repository returns, passing true as the flag;
 * nothing happens when none is connected.
 */
package com.obrodex.android.camera.ui.remote.connection

class DisconnectButtonClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.repository.getConnectedCameras().firstOrNull()?.let { connectedCamera ->
            receiver.repository.disconnectCamera(
                connectedCamera.info.identifier, true
            )
        }
    }
}
