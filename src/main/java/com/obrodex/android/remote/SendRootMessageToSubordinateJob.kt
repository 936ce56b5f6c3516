/*
 * Sends a media-sync root message through the controller to the listed subordinates, and a null
 * completion becomes an empty lambda.
 */
package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync.RootMessage
import java.util.UUID

internal fun RemoteControlManager.sendRootMessageToSubordinateJob(
    message: RootMessage,
    subordinateList: List<UUID>,
    completion: ((Throwable?) -> Unit)? = null
) {
    // If no controller exists, the completion is never called, not even with a null error.
    remoteControl?.controller?.sendMessage(message, subordinateList, completion ?: { })
}
