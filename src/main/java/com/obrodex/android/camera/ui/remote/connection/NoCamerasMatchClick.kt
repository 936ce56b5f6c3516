/*
 * Forwards a match-button press to the view model's matchButtonClicked handler.
 */
package com.obrodex.android.camera.ui.remote.connection

class NoCamerasMatchClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.matchButtonClicked()
    }
}
