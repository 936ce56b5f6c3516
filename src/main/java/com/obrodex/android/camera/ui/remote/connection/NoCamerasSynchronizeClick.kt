/*
 * Flips the remote sync-record setting through the repository settings on each invocation.
 */
package com.obrodex.android.camera.ui.remote.connection

class NoCamerasSynchronizeClick(private val receiver: RemoteConnectionViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.repository.settings.toggleRemoteCamSyncRecord()
    }
}
