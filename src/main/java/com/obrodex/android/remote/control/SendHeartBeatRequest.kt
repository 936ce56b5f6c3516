/*
 * Wraps the given heartbeat request in a ControllerMessage builder and sends it with sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

// send heartbeat request (called from Heartbeat)
internal suspend fun ControlledSubordinate.sendHeartBeatRequest(request: MainMessages.HeartBeatRequest) {
    sendMessage(MainMessages.ControllerMessage.newBuilder().setHeartBeatRequest(request))
}
