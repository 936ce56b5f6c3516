/*
 * Sends the same controller messages to every listed subordinate at once, with one async child
 * each, and returns only after all of them finish.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun Controller.sendControllerMessages(
    subordinates: List<Pair<UUID, ControlledSubordinate>>,
    messages: List<MainMessages.ControllerMessage>,
) {

    // Inside coroutineScope, a failure in one child cancels the rest and is rethrown here.
    coroutineScope {
        subordinates.map {
            async {
                sendControllerMessageTask(
                    subordinatePair = it,
                    messages = messages
                )
            }
        }.awaitAll()
    }

}
