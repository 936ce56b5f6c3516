/*
 * Sends one media-sync root message to every listed subordinate in parallel. Each task only
 * launches delivery on the subordinate's own scope, so awaitAll waits for those launches and not
 * for delivery.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun Controller.sendMessage(
    subordinates: List<Pair<UUID, ControlledSubordinate>>,
    mediaSyncRootMsg: MediaSync.RootMessage,
    completion: (suspend (Boolean) -> Unit)?,
) {

    coroutineScope {
        subordinates.map {
            async {
                sendMessageTask(
                    subordinatePair = it,
                    mediaSyncRootMsg = mediaSyncRootMsg,
                    completion = completion
                )
            }
        }.awaitAll()
    }

}
