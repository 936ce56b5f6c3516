/*
 * Wraps a ready-made SDP offer request in a subordinate message and sends it through the
 * subordinate's sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

class DidCreateSdpOfferAction(
    private val subordinate: Subordinate,
    private val request: MainMessages.WebRtcSdpRequest,
) {
    suspend operator fun invoke() {
        subordinate.sendMessage(MainMessages.SubordinateMessage.newBuilder().setWebrtcSdpRequest(request))
    }
}
