/*
 * Wraps a received heartbeat request in a SubordinateMessage and hands it to sendMessage so it is
 * forwarded to the client.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages.HeartBeatRequest
import bmd.cam_app_control.v5.MainMessages.SubordinateMessage

/**
 * Transfer heart beat request to the client
 */
internal suspend fun Subordinate.didOpenDataChannelHeartbeatRequest(heartbeat: HeartBeatRequest) {
    val builder = SubordinateMessage.newBuilder()
        .setHeartBeatRequest(heartbeat)
    sendMessage(builder)
}
