/*
 * Wraps a WebRTC SDP request in a ControllerMessage builder and sends it through sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

internal suspend fun ControlledSubordinate.sendSdpOffer(req: MainMessages.WebRtcSdpRequest) {
    val builder = MainMessages.ControllerMessage.newBuilder().setWebrtcSdpRequest(req)
    return sendMessage(builder)
}
