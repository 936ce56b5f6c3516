/*
 * Writes raw bytes to the peer connection and tears the connection down when the send fails.
 */
package com.obrodex.android.remote.control

import z3.CloseReason

class SendDataAction(
    private val subordinate: Subordinate,
    private val data: ByteArray,
) {
    suspend operator fun invoke() {
        val success = subordinate.peerConnection.sendBytes(data)
        // A false return closes the connection with a PipelineSendFailed reason.
        if (!success) {
            subordinate.closeConnection(CloseReason("PipelineSendFailed"), true)
        }
    }
}
