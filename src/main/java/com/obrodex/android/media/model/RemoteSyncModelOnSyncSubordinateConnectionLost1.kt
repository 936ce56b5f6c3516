/*
 * Reports a SubordinateDisconnectedEvent for the given UUID through syncEventReporter. The event
 * uses the cached subordinate name, or "-" if none was cached.
 */
package com.obrodex.android.media.model

import java.util.UUID
import syncevents.SubordinateDisconnectedEvent

class RemoteSyncModelOnSyncSubordinateConnectionLost1(
    private val model: RemoteSyncModel,
    private val uuid: UUID
) {
    private suspend fun run() {
        model.syncEventReporter.report(
            SubordinateDisconnectedEvent(
                model.subordinateNames[uuid] ?: "-"
            )
        )
    }

    suspend operator fun invoke() {
        this.run()
    }
}
