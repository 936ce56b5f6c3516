/*
 * Sends the same controller messages to every subordinate in the list concurrently, one async per
 * pair.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun List<Pair<UUID, ControlledSubordinate>>.sendControllerMessages(messages: List<MainMessages.ControllerMessage>) {
	// Returns only after every send finishes. A failing send cancels the rest and rethrows from
	// here.
	coroutineScope {
		map {async {it.sendControllerMessages(messages)}}.awaitAll()
	}
}
