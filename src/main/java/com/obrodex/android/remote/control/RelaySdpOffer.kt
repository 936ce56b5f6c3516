/*
 * Passes a received SDP offer string straight to pipeline.processSdpOffer.
 */
package com.obrodex.android.remote.control

internal suspend fun ControlledSubordinate.relaySdpOffer(sdp: String) {
    pipeline.processSdpOffer(sdp)
}
