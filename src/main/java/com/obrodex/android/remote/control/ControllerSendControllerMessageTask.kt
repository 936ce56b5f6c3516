/*
 * Sends a batch of controller messages to the subordinate held in the pair, ignoring the UUID key.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID

internal fun sendControllerMessageTask(
    subordinatePair: Pair<UUID, ControlledSubordinate>,
    messages: List<MainMessages.ControllerMessage>,
) {

    val subordinate = subordinatePair.second

    subordinate.sendMessages(messages)

}
