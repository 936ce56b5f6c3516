/*
 * Sends one media sync message to every subordinate in the list concurrently, all sharing the same
 * completion.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun List<Pair<UUID, ControlledSubordinate>>.sendMediaSyncMessage(mediaSyncRootMsg: MediaSync.RootMessage, completion: ((Pair<UUID, ControlledSubordinate>) -> Unit)? = null) {
	// Each per-pair call returns after launching its send, so awaitAll does not wait for delivery.
	coroutineScope {
		map {
			async { it.sendMediaSyncMessage(mediaSyncRootMsg, completion) }
		}.awaitAll()
	}
}
