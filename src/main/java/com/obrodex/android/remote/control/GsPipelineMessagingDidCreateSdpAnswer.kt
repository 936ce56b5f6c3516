/*
 * Forwards the pipeline's SDP answer to the controller by wrapping it as the WebRTC SDP response
 * field of a SubordinateMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages.SubordinateMessage
import bmd.cam_app_control.v5.MainMessages.WebRtcSdpResponse

internal suspend fun Subordinate.gsPipelineMessagingDidCreateSdpAnswer(answer: WebRtcSdpResponse) {
    val builder = SubordinateMessage.newBuilder()
        .setWebrtcSdpResponse(answer)

    sendMessage(builder)
}
