/*
 * Keeping the unreachable new camera only resets nameState to an empty string.
 */
package com.obrodex.android.camera.ui.remote.connection

class KeepNewUnreachableRemoteCameraClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.nameState.value = ""
    }
}
