/*
 * Builds a heartbeat request with no fields set and hands it to the given suspending sender, doing
 * nothing when the sender is null.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

internal suspend fun sendHeartbeat(sendRequest: (suspend (MainMessages.HeartBeatRequest) -> Unit)?) {
    if (sendRequest != null) {
        val request = MainMessages.HeartBeatRequest.newBuilder().build()
        sendRequest(request)
    }
}
