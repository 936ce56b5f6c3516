/*
 * Sends the start-preview request to all subordinates at once, then logs an error and sets remote
 * preview off for each one whose request returned false.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun Controller.startRemotePreview(
    subordinates: List<Pair<UUID, ControlledSubordinate>>,
    startRequestMsg: MainMessages.ControllerMessage,
) {
    coroutineScope {
        subordinates.map {
            async {
                startRemotePreviewTask(
                    startRequestMsg = startRequestMsg,
                    subordinatePair = it,
                    subordinate = it.second
                )
            }
        }.awaitAll()
    }
        .filterNotNull()
        .forEach {
            // Null results come from subordinates without a peer and were dropped, so they get no
            // log and no preview update.
            if (!it.second) {
                logger.logError(
                    "remoteControl | startRemotePreview: Fail to start remote preview for ${it.first} uuid",
                    false
                )

                updateRemotePreview(it.first, false)
            }
        }
}
