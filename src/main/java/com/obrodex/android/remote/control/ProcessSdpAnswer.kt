/*
 * Passes the received SDP answer string straight to the subordinate's pipeline.
 */
package com.obrodex.android.remote.control

/**
 * Handles SDP answer.
 */
internal suspend fun ControlledSubordinate.processSdpAnswer(sdp: String) {
    pipeline.processSdpAnswer(sdp)
}
