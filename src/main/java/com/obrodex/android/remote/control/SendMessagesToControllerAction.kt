/*
 * Sends bytes through the signaling server and runs the completion only when that send returns
 * true; on failure nothing further happens.
 */
package com.obrodex.android.remote.control

class SendMessagesToControllerAction(
    private val subordinate: Subordinate,
    private val data: ByteArray,
    private val completion: () -> Unit,
) {
    operator fun invoke() {
        if (subordinate.signalingServer().sendData(data)) {
            completion()
        }
    }
}
