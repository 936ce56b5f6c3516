/*
 * Passes an SDP offer string from signaling to the subordinate's peer connection.
 */
package com.obrodex.android.remote.control

class DidReceiveSdpOfferAction(
    private val subordinate: Subordinate,
    private val sdp: String,
) {
    suspend operator fun invoke() {
        subordinate.peerConnection.receiveSdpOffer(sdp)
    }
}
