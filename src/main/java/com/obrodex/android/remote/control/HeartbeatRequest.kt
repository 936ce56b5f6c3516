package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

/**
 * Creates and sends a [MainMessages.HeartBeatRequest] if a [sendRequest] listener is provided.
 *
 * @param sendRequest An optional suspend function to send the heartbeat request. If `null`,
 *   the function does nothing.
 */
@Suppress("unused")
internal suspend fun sendHeartbeatRequest(sendRequest: (suspend (MainMessages.HeartBeatRequest) -> Unit)?) {
    // With no listener, no request is built or sent.
    sendRequest ?: return
    // The request carries no fields; the empty message is the heartbeat.
    val heartBeatRequest = MainMessages.HeartBeatRequest.newBuilder().build()
    sendRequest(heartBeatRequest)
}
