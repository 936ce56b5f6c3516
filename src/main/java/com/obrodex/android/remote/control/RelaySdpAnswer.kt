/*
 * Passes a received SDP answer string straight to pipeline.processSdpAnswer.
 */
package com.obrodex.android.remote.control

internal suspend fun ControlledSubordinate.relaySdpAnswer(sdp: String) {
    pipeline.processSdpAnswer(sdp)
}
