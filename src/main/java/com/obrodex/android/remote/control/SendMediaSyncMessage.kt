/*
 * Serializes a media sync root message and sends it from the subordinate's own scope, passing a
 * completion that receives the pair.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.launch

suspend fun Pair<UUID, ControlledSubordinate>.sendMediaSyncMessage(mediaSyncRootMsg: MediaSync.RootMessage, completion: ((Pair<UUID, ControlledSubordinate>) -> Unit)? = null) {
	// Empty messages are skipped, and completion is not called for them.
	if (mediaSyncRootMsg.messagesCount>0) {
		try {
			val msgData = mediaSyncRootMsg.toByteArray()
			val sub = this.second
			// Launch returns at once, so the send can outlive this call.
			sub.scope.launch { sub.sendMessageToSubordinate(msgData) { completion?.invoke(this@sendMediaSyncMessage) } }
		} catch (exception: Exception) {
			this.second.logger.e("Unable to serialize CamAppMediaSyncRootMessage for signaling client")
		}
	}
}
