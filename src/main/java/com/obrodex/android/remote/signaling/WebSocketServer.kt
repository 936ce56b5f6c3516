/*
 * Turns the java_websocket server callbacks into calls on one listener that takes the client
 * socket, an event string, an optional exception and an optional binary buffer. Text frames go
 * through as the event string, and binary frames arrive as ON_BINARY_DATA with the buffer. Close
 * events are split into TIME_OUT and ON_CLOSE, and bind failures are split from other errors.
 * Events that concern the server itself pass a null socket.
 */
package com.obrodex.android.remote.signaling

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import org.java_websocket.handshake.ClientHandshake
import unnamed.Logger2
import org.java_websocket.WebSocket

class WebSocketServer constructor(
    private val logger: Logger2,
    private val inetSocketAddress: InetSocketAddress,
    private val messageListener: (WebSocket?, String, Exception?, ByteBuffer?) -> Unit
) : org.java_websocket.server.WebSocketServer(inetSocketAddress) {

    init {
        connectionLostTimeout = 30
        isTcpNoDelay = true
        // Address reuse lets a restarted server bind the port again while old sockets still
        // linger.
        isReuseAddr = true
    }

    override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {
        logger.logDebug("remoteControl | WebSocketServer onClose code $code, reason $reason, remote $remote")
        if (conn != null) {
            // Code 1006 marks an abnormal close, and a missed pong inside connectionLostTimeout is
            // reported as TIME_OUT rather than ON_CLOSE.
            if (code == 1006) {
                if (reason != null && reason.contains(other = "The connection was closed because the other endpoint did not respond with a pong in time")) {
                    messageListener(conn, "TIME_OUT", null, null)
                    return
                }
                // Any other 1006 close is reported only when it has a non-empty reason. A null or
                // empty reason sends nothing.
                if (reason?.isNotEmpty() == true) messageListener(conn, "ON_CLOSE", null, null)
            } else messageListener(conn, "ON_CLOSE", null, null)
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception?) {
        logger.logDebug("remoteControl | WebSocketServer onError ex ${ex?.message}")
        // On a null exception or message, toString yields the text "null", so the case falls
        // through to ON_ERROR. The conn argument may be null here.
        if (ex?.message.toString().contains(other = "Address already in use")) {
            messageListener(conn, "ADDRESS_ALREADY_IN_USE", ex, null)
            return
        }
        messageListener(conn, "ON_ERROR", ex, null)
    }

    override fun onMessage(conn: WebSocket?, message: String?) {
        logger.logDebug("remoteControl | WebSocketServer onMessage $message, conn $conn")
        if (conn != null && message != null) messageListener(conn, message, null, null)
    }

    override fun onMessage(conn: WebSocket?, message: ByteBuffer?) {
        logger.logDebug("remoteControl | WebSocketServer onMessage binary, conn $conn")
        if (conn != null && message != null) messageListener(conn, "ON_BINARY_DATA", null, message)
    }

    override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {
        logger.logDebug("remoteControl | WebSocketServer onOpen, handshake $handshake")
        if (conn != null) messageListener(conn, "ON_OPEN", null, null)
    }

    override fun onStart() {
        logger.logDebug("remoteControl | WebSocketServer onStart listening on ${inetSocketAddress.port}")
        // ON_START always passes a null socket, so the listener must accept null for it.
        messageListener(null, "ON_START", null, null)
    }
}
