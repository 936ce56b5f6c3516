/*
 * Serializes a media-sync root message to bytes and launches its delivery on the subordinate's
 * scope, returning without waiting for the send.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import java.util.UUID
import kotlinx.coroutines.launch

internal fun sendMessageTask(
    subordinatePair: Pair<UUID, ControlledSubordinate>,
    mediaSyncRootMsg: MediaSync.RootMessage,
    completion: (suspend (Boolean) -> Unit)?,
) {

    val subordinate = subordinatePair.second
    // An empty message list sends nothing, and the completion is never called.
    if (mediaSyncRootMsg.messagesList.isEmpty())
        return

    // Exceptions from serializing or launching are logged and swallowed, with no completion call.
    try {
        val data = mediaSyncRootMsg.toByteArray()

        subordinate.scope.launch {
            subordinate.sendMessageToSubordinate(
                dataToSend = data,
                completion = completion
            )
        }

    } catch (err: Exception) {
        subordinate.logger.d("Unable to serialize CamAppMediaSyncRootMessage for signaling client")
    }

}
