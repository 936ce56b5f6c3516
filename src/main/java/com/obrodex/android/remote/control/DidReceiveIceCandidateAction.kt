/*
 * Hands a candidate string from signaling straight to the subordinate's peer connection.
 */
package com.obrodex.android.remote.control

class DidReceiveIceCandidateAction(
    private val subordinate: Subordinate,
    private val candidate: String,
) {
    suspend operator fun invoke() {
        subordinate.peerConnection.receiveIceCandidate(candidate)
    }
}
