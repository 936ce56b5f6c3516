/*
 * Returns the pair's UUID with the result of startRemotePreview, or returns null without starting
 * when helloResponse is null.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID
import kotlin.Pair

suspend fun ControlledSubordinate.startSubordinatePreview(startRequestMsg: MainMessages.ControllerMessage, subordinatePair: Pair<UUID, ControlledSubordinate>) : Pair<UUID, Boolean>? =
	helloResponse?.let { Pair(subordinatePair.first, this.startRemotePreview(startRequestMsg)) }
