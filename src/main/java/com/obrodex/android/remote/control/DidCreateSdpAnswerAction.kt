/*
 * Wraps a ready-made SDP answer in a subordinate message and sends it through the subordinate's
 * sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

class DidCreateSdpAnswerAction(
    private val subordinate: Subordinate,
    private val response: MainMessages.WebRtcSdpResponse,
) {
    suspend operator fun invoke() {
        subordinate.sendMessage(MainMessages.SubordinateMessage.newBuilder().setWebrtcSdpResponse(response))
    }
}
