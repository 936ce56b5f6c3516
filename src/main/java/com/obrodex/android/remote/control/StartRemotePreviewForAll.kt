/*
 * Starts remote preview on all subordinates concurrently. Once every start has finished, it logs
 * each one that reported failure and disconnects it.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun List<Pair<UUID, ControlledSubordinate>>.startRemotePreview(startRequestMsg: MainMessages.ControllerMessage, controller: Controller) {
	coroutineScope {
		map {
			async {it.second.startSubordinatePreview(startRequestMsg, it)}
		}.awaitAll()
	}.forEach {
		// Null results come from subordinates that have no hello response. They are skipped rather
		// than disconnected.
		it?.let { (uuid, isSuccess) ->
			if (!isSuccess) {
				controller.logger.logError("remoteControl | startRemotePreview: Fail to start remote preview for $uuid uuid", false)
				controller.disconnect(uuid, false)
			}
		}
	}
}
