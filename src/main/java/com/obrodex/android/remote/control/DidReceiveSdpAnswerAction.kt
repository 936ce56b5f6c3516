/*
 * Passes an SDP answer string from signaling to the subordinate's peer connection.
 */
package com.obrodex.android.remote.control

class DidReceiveSdpAnswerAction(
    private val subordinate: Subordinate,
    private val sdp: String,
) {
    suspend operator fun invoke() {
        subordinate.peerConnection.receiveSdpAnswer(sdp)
    }
}
