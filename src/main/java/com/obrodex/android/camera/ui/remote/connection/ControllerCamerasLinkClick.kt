/*
 * Forwards a link-button press to the view model's linkButtonClicked.
 */
package com.obrodex.android.camera.ui.remote.connection

class ControllerCamerasLinkClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.linkButtonClicked()
    }
}
