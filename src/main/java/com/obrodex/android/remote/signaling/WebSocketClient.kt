/*
 * Turns the java_websocket client callbacks into calls on a single listener that takes an event
 * string, an optional exception and an optional binary buffer. Text frames are passed on as the
 * event string itself, so the listener must tell them apart from the fixed names such as ON_OPEN.
 */
package com.obrodex.android.remote.signaling

import java.net.URI
import java.nio.ByteBuffer
import org.java_websocket.handshake.ServerHandshake
import unnamed.Logger2

class WebSocketClient constructor(
    private val logger: Logger2,
    serverURL: URI,
    private val messageListener: (String, Exception?, ByteBuffer?) -> Unit
) : org.java_websocket.client.WebSocketClient(serverURL) {

    init {
        // The library pings the server and drops the link when no pong comes back within 30
        // seconds. Nagle buffering is off, so small frames go out at once.
        connectionLostTimeout = 30
        isTcpNoDelay = true
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        logger.logDebug("remoteControl | WebSocketClient  onClose, code $code, reason $reason, remote $remote")
        // A close whose reason mentions a failed connect sends no ON_CLOSE, because onError
        // reports that case as FAILED_TO_CONNECT.
        if (reason != null && reason.contains("failed to connect to", false)) return
        messageListener("ON_CLOSE", null, null)
    }

    override fun onError(ex: Exception?) {
        logger.logDebug("remoteControl | WebSocketClient onError, onError ${ex?.message}")
        // The match is case-sensitive, and a null exception or message falls through to ON_ERROR.
        if (ex != null && ex.message?.contains("failed to connect to", false) == true) {
            messageListener("FAILED_TO_CONNECT", ex, null)
            return
        }
        messageListener("ON_ERROR", ex, null)
    }

    override fun onMessage(message: String?) {
        logger.logDebug("remoteControl | WebSocketClient onMessage $message")
        if (message != null) messageListener(message, null, null)
    }

    override fun onMessage(bytes: ByteBuffer?) {
        if (bytes != null) messageListener("ON_BINARY_DATA", null, bytes)
    }

    override fun onOpen(handshakeData: ServerHandshake?) {
        logger.logDebug("remoteControl | WebSocketClient onOpen, handshakeData $handshakeData")
        messageListener("ON_OPEN", null, null)
    }
}
