/*
 * Passes the received SDP offer string straight to the subordinate's pipeline.
 */
package com.obrodex.android.remote.control

/**
 * Handles SDP offer.
 */
internal suspend fun ControlledSubordinate.processSdpOffer(sdp: String) {
    pipeline.processSdpOffer(sdp)
}
