/*
 * Merges three settings flows, skips the first three emissions, and on each later emission
 * requests a recorder reconfiguration without stabilization while a remote camera type is set.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class RemoteTypeReconfigurer(private val session: VideoSession) {

    suspend fun run() {
        val settings = session.settings
        merge(
            settings.sourceA,
            settings.sourceB,
            settings.sourceC,
        )
            .drop(3)
            .collectLatest {
                // When remoteCamType is "none", the emission is ignored.
                if (session.settings.remoteCamType.value != "none") {
                    session.attemptRecorderReconfiguration(includeStabilization = false)
                }
            }
    }
}
