/*
 * Passes the tapped camera's UUID straight to the remote manager's requestIdentifyCam, with no
 * repository lookup.
 */
package com.obrodex.android.camera.ui.remote.connection

import java.util.UUID

class IdentifyCameraClick(private val receiver: RemoteConnectionViewModel) : Function1<UUID, Unit> {
    override fun invoke(uuid: UUID) {
        receiver.repository.remoteManager.requestIdentifyCam(uuid)
    }
}
