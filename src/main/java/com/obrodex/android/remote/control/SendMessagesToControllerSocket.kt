/*
 * Sends raw bytes through the signaling server and calls didSend only when sendData reports
 * success.
 */
package com.obrodex.android.remote.control

internal fun Subordinate.sendMessagesToControllerSocket(
    data: ByteArray,
    didSend: () -> Unit
) {
    if (signalingServer.sendData(data)) {
        didSend()
    }
}
