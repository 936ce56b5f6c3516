/*
 * Sends controller messages to the subordinate held in the second element of a UUID and
 * subordinate pair.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlin.Pair

suspend fun Pair<UUID, ControlledSubordinate>.sendControllerMessages(messages: List<MainMessages.ControllerMessage>) {
	this.second.sendMessages(messages)
}
