package com.obrodex.android.camera.ui.remote.connection

class NoCamerasHideVideoFeedClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        // The flag is read before the toggle, so previews receive the value it is about to take (the
        // manager's pauseRemotePreviews stops or restarts the cameras' previews).
        receiver.repository.remoteManager.pauseRemotePreviews(!receiver.repository.settings.hideVideoFeedState.value)
        receiver.repository.settings.toggleRemoteCamHideVideoFeed()
    }
}
