package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages.SubordinateMessage
import bmd.cam_app_control.v5.MainMessages.WebRtcSdpRequest

/**
 * Wraps the pipeline's SDP offer in a WebRtcSdpRequest and sends it to the controller
 */
internal suspend fun Subordinate.gsPipelineMessagingDidCreateSdpOffer(request: WebRtcSdpRequest) {
    val builder = SubordinateMessage.newBuilder()
        .setWebrtcSdpRequest(request)
    // The builder itself, not a built message, is handed to sendSubordinateMessage.
    sendMessage(builder)
}
