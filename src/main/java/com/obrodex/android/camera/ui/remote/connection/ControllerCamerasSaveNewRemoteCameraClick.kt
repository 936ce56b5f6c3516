/*
 * Sets the view model's pendingState to true whenever this click fires.
 */
package com.obrodex.android.camera.ui.remote.connection

class ControllerCamerasSaveNewRemoteCameraClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.pendingState.value = true
    }
}
