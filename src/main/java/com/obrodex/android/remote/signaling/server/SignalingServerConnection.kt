/*
 * Runs a WebSocket server on a given port and plays the host side of a remote-control signaling
 * handshake. Socket events reach the companion's handleWebSocketEvent, which parses text frames
 * into WireMessage and passes them to handleMessage. handleMessage moves protoState from
 * noMessages to helloResponseSent after a hello request, and then to authorized once the
 * controller's password hash matches. After authorization, ICE candidates, SDP offers and answers,
 * and binary data flow both ways, and received items go to the actions callbacks. start must run
 * before anything is sent; stop and closeConnection tear down the socket and server, reset state
 * and report didStop.
 */
package com.obrodex.android.remote.signaling.server

import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.RemoteControlSignaling.Message
import com.obrodex.android.remote.signaling.RemoteControlSignaling.ProtoError
import com.obrodex.android.remote.signaling.RemoteControlSignaling.ProtoState
import com.obrodex.android.remote.signaling.RemoteControlSignaling.WireMessage
import com.obrodex.android.remote.signaling.RemoteControlSignaling.WireMessageDeserializer
import com.obrodex.android.remote.signaling.RemoteControlSignaling.WireMessageSerializer
import com.obrodex.android.remote.signaling.WebSocketServer
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.WebSocket
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.json.JSONException
import unnamed.Logger2
import unnamed.OtherParticipantError
import unnamed.WebSocketFailure
import unnamed.decode
import unnamed.encodeHex
import unnamed.hashPassword

/**
 * The password passed in here is the plain password; the value checked against the controller
 * becomes a hash only after a hello request supplies a nonce.
 */
class SignalingServerConnection(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger2,
    private val localInfo: ParticipantInfo,
    private var password: String,
    val actions: SignalingServerConnectionActions,
) {
    /**
     * The suspend callbacks are launched on ioDispatcher in coroutineScope. didReceiveBinaryData
     * is called synchronously from the event handler instead.
     */
    interface SignalingServerConnectionActions {
        suspend fun didStop(error: Error?)
        suspend fun didAuthorize()
        suspend fun didReceiveIceCandidate(candidate: String)
        suspend fun didReceiveSdpOffer(offer: String)
        suspend fun didReceiveSdpAnswer(answer: String)
        fun didReceiveBinaryData(byteBuffer: ByteBuffer)
    }

    private var webSocket: WebSocket? = null
    private var webSocketServer: WebSocketServer? = null
    private var isConnected: Boolean = false
    private var protoState: ProtoState = ProtoState.noMessages
    /**
     * Keeps the state as it was when closeConnection ran, because protoState itself is reset to
     * noMessages there.
     */
    private var protoStateUponDisconnection: ProtoState = protoState
    /**
     * Holds the plain password until a hello request supplies a nonce. updatePassword also falls
     * back to the plain password when serverHostNonce is null.
     */
    private var passwordHash: String = password
    /**
     * The controller's decoded nonce followed by 32 random host bytes. It is kept so
     * updatePassword can rehash a new password with the same nonce.
     */
    private var serverHostNonce: ByteArray? = null
    var controllerInfo: ParticipantInfo? = null

    /**
     * Sets isConnected to false before closing, so the ON_CLOSE event this close may trigger skips
     * closeConnection and does not run it a second time. Close and stop failures are only logged,
     * so the state reset and didStop still happen.
     */
    private fun closeConnection(error: Error? = null) {
        logger.logDebug("remoteControl | SignalingServerConnection closeConnection")
        protoStateUponDisconnection = protoState
        isConnected = false

        try {
            webSocket?.close()
        } catch (e: Exception) {
            logger.logError("Error closing WebSocket: ${e.message}", false)
        }

        webSocket = null

        try {
            webSocketServer?.stop(1000)
        } catch (e: Exception) {
            logger.logError("Error stopping WebSocketServer: ${e.message}", false)
        }

        webSocketServer = null
        protoState = ProtoState.noMessages
        controllerInfo = null
        coroutineScope.launch(ioDispatcher) { actions.didStop(error) }
    }

    private fun handleMessage(message: Message) {
        when (message) {
            is Message.HelloRequest -> {
                // A hello request is accepted only as the first message. A second one stops the
                // connection with UnexpectedMessage.
                if (protoState != ProtoState.noMessages) {
                    val protoError = ProtoError.UnexpectedMessage(message)
                    logger.logError("remoteControl | SignalingServerConnection HelloRequest ProtocolError, message $message", false)
                    stop(protoError.error)
                    return
                }
                val nonce = message.data.nonce.decode()
                val hostSalt = ByteArray(32)
                SecureRandom().nextBytes(hostSalt) // Random bytes for hostSalt
                // For example, a 16-byte client nonce becomes 48 bytes here, and that value is
                // returned hex-encoded in the Hello.
                val serverHostNonce = nonce + hostSalt
                controllerInfo = message.data.info
                val hello = Message.Hello(
                    serverHostNonce.encodeHex(),
                    localInfo,
                    controllerInfo,
                    Message.Hello.Status.ready
                )
                // The controller must derive the same hash from this combined nonce to pass the
                // ConnectionRequest check. If hashing returns null, nothing is sent and protoState
                // stays noMessages.
                val passwordHash = password.hashPassword(serverHostNonce)
                if (passwordHash != null) {
                    this.passwordHash = passwordHash
                    this.serverHostNonce = serverHostNonce
                    send(WireMessage.MessageType.hello_response, Message.HelloResponse(hello))
                    protoState = ProtoState.helloResponseSent
                    // Authorization timeout: after 15000 ms, if the server and connection are
                    // still up and auth has not finished, it reports AuthTimeout through didStop
                    // only.
                    coroutineScope.launch(ioDispatcher) {
                        delay(15000)
                        if (protoState != ProtoState.authorized && webSocketServer != null && isConnected) {
                            val error = ProtoError.AuthTimeout().error
                            actions.didStop(error)
                        }
                    }
                } else {
                    logger.logError("Error generatePasswordHashHexString, ${serverHostNonce.encodeHex()}", false)
                }
                return
            }

            is Message.HelloResponse -> { return }

            is Message.ByeMessage -> {
                logger.logError("remoteControl | SignalingServerConnection ByeMessage, message $message", false)
                // The "ByeMessage" error text matches one of stop's cases, so a bye is sent back
                // before closing if the connection is still authorized.
                stop(OtherParticipantError("ByeMessage").error())
            }

            is Message.ConnectionRequest -> {
                // A connection request is valid only right after the hello response. Out of order,
                // it is reported through didStop without calling stop.
                if (protoState != ProtoState.helloResponseSent) {
                    val protoError = ProtoError.UnexpectedMessage(message)
                    logger.logError("remoteControl | SignalingServerConnection HelloRequestSent ${protoError.errorDescription()}, message $message", false)
                    coroutineScope.launch(ioDispatcher) { actions.didStop(protoError.error) }
                    return
                }

                // On a mismatch, the controller gets auth_error first. "InvalidPassword" is not in
                // stop's bye list, so no bye follows.
                if (!message.connRequest.passwordHash.equals(passwordHash)) {
                    val connResponse =
                        Message.ConnResponse(status = Message.ConnResponse.Status.auth_error)
                    send(
                        WireMessage.MessageType.conn_response,
                        Message.ConnectionResponse(connResponse)
                    )
                    stop(OtherParticipantError("InvalidPassword").error())
                    return
                }

                // From here on, handleWebSocketEvent drops events from any socket other than the
                // current one.
                protoState = ProtoState.authorized

                val connResponse = Message.ConnResponse(status = Message.ConnResponse.Status.authorized)
                send(
                    WireMessage.MessageType.conn_response,
                    Message.ConnectionResponse(connResponse)
                )

                coroutineScope.launch(ioDispatcher) { actions.didAuthorize() }
            }

            is Message.ConnectionResponse -> { return }

            is Message.IceCandidate -> {
                // ICE candidates and SDP messages are accepted only after authorization; otherwise
                // AuthError is reported through didStop.
                if (protoState != ProtoState.authorized) {
                    val protoError = ProtoError.AuthError()
                    logger.logError("remoteControl | SignalingServerConnection IceCandidate ${protoError.errorDescription()}, message $message", false)
                    coroutineScope.launch(ioDispatcher) { actions.didStop(protoError.error) }
                    return
                }
                coroutineScope.launch(ioDispatcher) { actions.didReceiveIceCandidate(message.candidate.value) }
            }

            is Message.SdpOffer -> {
                if (protoState != ProtoState.authorized) {
                    val protoError = ProtoError.AuthError()
                    logger.logError("remoteControl | SignalingServerConnection SdpOffer ${protoError.errorDescription()}, message $message", false)
                    coroutineScope.launch(ioDispatcher) { actions.didStop(protoError.error) }
                    return
                }
                coroutineScope.launch(ioDispatcher) { actions.didReceiveSdpOffer(message.offer.value) }
            }

            is Message.SdpAnswer -> {
                if (protoState != ProtoState.authorized) {
                    val protoError = ProtoError.AuthError()
                    logger.logError("remoteControl | SignalingServerConnection SdpAnswer ${protoError.errorDescription()}, message $message", false)
                    coroutineScope.launch(ioDispatcher) { actions.didStop(protoError.error) }
                    return
                }
                coroutineScope.launch(ioDispatcher) { actions.didReceiveSdpAnswer(message.answer.value) }
            }
        }
    }

    /**
     * Also needs an open socket. It returns true once send is called, even if send then catches a
     * not-connected exception.
     */
    private fun sendWhenAuthorized(messageType: WireMessage.MessageType, message: Message): Boolean {
        if (protoState != ProtoState.authorized || webSocket?.isOpen != true) return false
        send(messageType, message)
        return true
    }

    /**
     * Unlike the message overload, this one does not check isOpen; it relies on send(data)
     * returning false when there is no socket or it is not connected.
     */
    private fun sendWhenAuthorized(data: ByteArray): Boolean {
        if (protoState != ProtoState.authorized) return false
        return send(data)
    }

    /**
     * The public property controllerInfo already generates a JVM getter named getControllerInfo,
     * so this function is renamed to avoid a signature clash.
     */
    @JvmName("controllerInfoValue")
    fun getControllerInfo(): ParticipantInfo? {
        return controllerInfo
    }

    fun getPassword(): String {
        return password
    }

    fun getProtoStateUponDisconnection(): ProtoState {
        return protoStateUponDisconnection
    }

    /**
     * Builds a new Gson with the custom serializer on every call. With no socket, nothing is sent,
     * and not-connected errors are printed and dropped.
     */
    fun send(type: WireMessage.MessageType, message: Message) {
        val wireMessage = WireMessage(type, message)
        val gson = GsonBuilder()
            .registerTypeAdapter(WireMessage::class.java, WireMessageSerializer())
            .create()
        try {
            webSocket?.send(gson.toJsonTree(wireMessage).toString())
        } catch (e: WebsocketNotConnectedException) {
            e.printStackTrace()
        }
    }

    fun send(data: ByteArray): Boolean {
        return try {
            // The elvis return exits the function with false when no socket is stored.
            webSocket?.send(data) ?: return false
            true
        } catch (e: WebsocketNotConnectedException) {
            e.printStackTrace()
            false
        }
    }

    fun sendData(data: ByteArray): Boolean {
        return sendWhenAuthorized(data)
    }

    fun sendIceCandidate(ice: String): Boolean {
        val message = Message.IceCandidate(Message.IceSdp(ice))
        return sendWhenAuthorized(WireMessage.MessageType.ice_candidate, message)
    }

    fun sendSdpAnswer(sdp: String): Boolean {
        val message = Message.SdpAnswer(Message.IceSdp(sdp))
        return sendWhenAuthorized(WireMessage.MessageType.sdp_answer, message)
    }

    fun sendSdpOffer(sdp: String): Boolean {
        val message = Message.SdpOffer(Message.IceSdp(sdp))
        return sendWhenAuthorized(WireMessage.MessageType.sdp_offer, message)
    }

    /**
     * Renamed for the same reason as getControllerInfo: the property's generated setter has this
     * JVM signature.
     */
    @JvmName("updateControllerInfo")
    fun setControllerInfo(controllerInfo: ParticipantInfo?) {
        this.controllerInfo = controllerInfo
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setProtoStateUponDisconnection(protoStateUponDisconnection: ProtoState) {
        this.protoStateUponDisconnection = protoStateUponDisconnection
    }

    /**
     * Resets protoState and sets isConnected to true before the server starts, so stop and close
     * events from the server take effect. Every server event is forwarded to handleWebSocketEvent
     * with this connection.
     */
    fun start(serviceInfoPort: Int) {
        logger.logDebug("remoteControl | SignalingServerConnection start port $serviceInfoPort")
        protoState = ProtoState.noMessages
        isConnected = true
        webSocketServer = WebSocketServer(
            logger,
            InetSocketAddress(serviceInfoPort)
        ) { socket, event, error, data ->
            handleWebSocketEvent(this, socket, event, error, data)
        }
        // Lets the port be bound again soon after a previous server on it has stopped.
        webSocketServer?.isReuseAddr = true
        webSocketServer?.start()
    }

    fun stop(error: Error?) {
        logger.logDebug("remoteControl | SignalingServerConnection stop: error=${error?.message} isConnected=$isConnected")
        // Calls made after the connection has closed do nothing, because closeConnection clears
        // isConnected.
        if (!isConnected) return

        // For these three error texts, an app_suspended bye is sent first, but only if the
        // connection is authorized and the socket is open.
        when (error?.message) {
            "ByeMessage", "Stopped", "DisconnectSubordinateInBackground" -> {
                val bye: Message.Bye = Message.Bye(Message.Bye.Reason.app_suspended)
                sendWhenAuthorized(WireMessage.MessageType.bye_message, Message.ByeMessage(bye))
            }
        }

        closeConnection(error)
    }

    /**
     * Rehashes with the stored nonce, so a pending ConnectionRequest is checked against the new
     * password. setPassword changes only the plain password.
     */
    fun updatePassword(password: String) {
        this.password = password
        this.passwordHash = serverHostNonce?.let { password.hashPassword(it) } ?: password
    }

    companion object {
        /**
         * The event string is either a control event name or, for text frames, the raw JSON of a
         * signaling message.
         */
        private fun handleWebSocketEvent(
            messanger: SignalingServerConnection,
            socket: WebSocket?, event: String, error: Exception?, data: ByteBuffer?
        ) {
            // Once authorized, events from a socket other than the stored one are dropped, so a
            // second client cannot replace the authorized one. Before that, each event's socket
            // replaces the stored one, and a null socket clears it.
            if (socket != null && messanger.webSocket != null && socket != messanger.webSocket &&
                messanger.protoState == ProtoState.authorized) return
            messanger.webSocket = socket
            when (event) {

                "ON_START" -> {

                }

                "TIME_OUT" -> {
                    messanger.stop(WebSocketFailure("WsTimeout").error())
                }

                "ON_OPEN" -> {

                }

                "ON_CLOSE" -> {
                    if (messanger.isConnected) {
                        messanger.closeConnection(WebSocketFailure("WebSocketClosed").error())
                    }
                }

                "ON_ERROR" -> {
                    messanger.stop(WebSocketFailure("WebSocketError").error())
                }

                "ON_BINARY_DATA" -> {
                    // Binary frames are passed on only after authorization; otherwise they are
                    // dropped.
                    if (data != null && messanger.protoState == ProtoState.authorized) {
                        messanger.actions.didReceiveBinaryData(data)
                    }
                }

                "ADDRESS_ALREADY_IN_USE" -> {
                    messanger.stop(WebSocketFailure("AddressAlreadyInUse").error())
                }

                // Any other event is a JSON signaling message
                else -> {
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapter(
                                WireMessage::class.java,
                                WireMessageDeserializer()
                            )
                            .create()
                        val wireMessage = gson.fromJson<WireMessage>(
                            event,
                            object : TypeToken<WireMessage?>() {}.type
                        )
                        // A null parse result or a message with no data is ignored. Parse errors
                        // are printed and discarded, leaving the connection state unchanged.
                        val message = wireMessage?.data ?: return
                        messanger.handleMessage(message)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
