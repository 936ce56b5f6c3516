package com.obrodex.android.camera.ui.remote.connection

class ResetControllerDiscoveryClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        // Reset consists solely of stopping previews (RemoteModel has no stopPreviews: the manager stops them all).
        receiver.repository.remoteManager.pauseRemotePreviews(true)
    }
}
