/*
 * Sends a media-sync root message from the subordinate to its controller, and a null completion
 * becomes an empty lambda.
 */
package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync.RootMessage

internal fun RemoteControlManager.sendRootMessageToControllerJob(
    message: RootMessage,
    completion: (() -> Unit)? = null
) {
    // If remoteControl or subordinate is null, nothing is sent and completion is never called.
    remoteControl?.subordinate?.sendRootMessage(message, completion ?: { })
}
