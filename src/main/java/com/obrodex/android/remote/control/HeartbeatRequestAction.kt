/*
 * Sends the given heartbeat request, wrapped in a subordinate message, through the subordinate's
 * sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

class HeartbeatRequestAction(
    private val subordinate: Subordinate,
    private val request: MainMessages.HeartBeatRequest,
) {
    suspend operator fun invoke() {
        subordinate.sendMessage(MainMessages.SubordinateMessage.newBuilder().setHeartBeatRequest(request))
    }
}
