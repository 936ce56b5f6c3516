/*
 * Wraps a WebRTC SDP response in a ControllerMessage builder and sends it through sendMessage.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages

internal suspend fun ControlledSubordinate.sendSdpAnswer(resp: MainMessages.WebRtcSdpResponse) {
    val builder = MainMessages.ControllerMessage.newBuilder().setWebrtcSdpResponse(resp)
    return sendMessage(builder)
}
