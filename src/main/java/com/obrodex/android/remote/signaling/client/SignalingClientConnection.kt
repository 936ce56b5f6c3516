/*
 * Runs the client side of a password-authenticated signaling handshake over a WebSocket and then
 * relays WebRTC signaling. start() opens the socket, and its listener turns socket events and
 * incoming JSON into steps of a small state machine held in protoState. On open, a hello carrying
 * a random client nonce is sent. The server's nonce from HelloResponse is used to hash the
 * password into a connection request, and an authorized ConnectionResponse unlocks ICE/SDP
 * exchange and binary data in both directions. Two timers, a 20-second connect timer and a
 * 15-second auth timer, end stalled attempts. stop(), closeConnection() and
 * stopDataChannelOpened() share isConnected and webSocketClient to tear down the socket once.
 */
package com.obrodex.android.remote.signaling.client

import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.RemoteControlSignaling
import com.obrodex.android.remote.signaling.WebSocketClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.net.URI
import java.nio.ByteBuffer
import java.security.SecureRandom

import kotlinx.coroutines.delay

import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.json.JSONException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.Logger2
import unnamed.OtherParticipantError
import unnamed.SocketStopReasonBuilder
import unnamed.decodeNonce
import unnamed.encodeNonce
import unnamed.hashPassword
import kotlinx.coroutines.launch

class SignalingClientConnection(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger2,
    val password: String,
    val localInfo: ParticipantInfo,
    val endpoint: String,
    val actions: SignalingClientConnectionActions
) {
    /**
     * Started by start(); cancelled by onDataChannelCreated() or closeConnection(). Unless one of
     * those runs within 20 seconds, it ends the connection with "FailedToConnect" even after a
     * successful handshake.
     */
    private var connectionTimerJob: Job? = null
    /**
     * Started when the socket opens; it stops with an auth timeout if protoState has not reached
     * authorized 15 seconds later.
     */
    private var authTimerJob: Job? = null
    /**
     * Set true only on ON_OPEN, so stop() and stopDataChannelOpened() do nothing before the socket
     * opens and act only once per connection.
     */
    private var isConnected = false
    /**
     * Set to null once the socket is closed; both timers test for null, so clearing it turns any
     * pending timer into a no-op.
     */
    private var webSocketClient: WebSocketClient? = null
    /**
     * Advances noMessages → helloRequestSent → connRequestSent → authorized. Each incoming message
     * type is accepted only in its expected state.
     */
    private var protoState: RemoteControlSignaling.ProtoState =
        RemoteControlSignaling.ProtoState.noMessages
    /**
     * 32 random bytes, created once per instance and sent encoded in the hello request.
     */
    private val clientNonce: ByteArray = ByteArray(32)
        .apply {
            SecureRandom().nextBytes(this)
        }

    /**
     * Callbacks to the owner. All are invoked through coroutineScope on ioDispatcher except
     * didReceiveBinaryData.
     */
    interface SignalingClientConnectionActions {
        suspend fun didAuthorize()
        /**
         * Not suspending; it is called directly from the socket listener for every binary frame,
         * whatever the protocol state.
         */
        fun didReceiveBinaryData(byteBuffer: ByteBuffer)
        suspend fun didReceiveIceCandidate(ice: String)
        suspend fun didReceiveSdpAnswer(sdpAnswer: String)
        suspend fun didReceiveSdpOffer(sdpOffer: String)
        /**
         * Receives the stop reason, or null. It is skipped when the reason's message is
         * "LostConnectionIntentional".
         */
        suspend fun didStop(error: Error?)
    }

    /**
     * Closing and notifying happen asynchronously on ioDispatcher, while the timers are cancelled
     * at once on the calling thread. webSocketClient therefore stays non-null until the launched
     * coroutine runs. Unlike stop(), this does not check or clear isConnected.
     */
    private fun closeConnection(error: Error?) {
        coroutineScope.launch(ioDispatcher) {
            webSocketClient?.close()
            webSocketClient = null

            // An intentional disconnect closes the socket silently, so the owner does not treat it
            // as a failure.
            if (error?.message != "LostConnectionIntentional") {
                actions.didStop(error)
            }
        }

        connectionTimerJob?.cancel()
        authTimerJob?.cancel()
    }

    /**
     * Dispatches one decoded wire message. A message arriving in the wrong protoState logs the
     * error and stops the connection with UnexpectedMessage. HelloRequest and ConnectionRequest
     * are ignored without changing state.
     */
    private fun handleMessage(message: RemoteControlSignaling.Message) {
        when (message) {
            is RemoteControlSignaling.Message.HelloRequest -> {
                // Not handled by the client.
            }

            is RemoteControlSignaling.Message.HelloResponse -> {
                // A HelloResponse is valid only directly after our hello; a second or late one
                // ends the session.
                if (protoState != RemoteControlSignaling.ProtoState.helloRequestSent) {
                    val error = RemoteControlSignaling.ProtoError.UnexpectedMessage(
                        message as RemoteControlSignaling.Message
                    )
                    logger.logError(
                        "remoteControl | SignalingClientConnection HelloResponse ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error.error)
                    return
                }

                // A busy server rejects the session before any password hash is computed.
                if (message.data.status == RemoteControlSignaling.Message.Hello.Status.busy) {
                    val error = RemoteControlSignaling.ProtoError.SubordinateIsBusy()
                    logger.logError(
                        "remoteControl | SignalingClientConnection HelloResponse ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error.error)
                    return
                }

                // The password is hashed together with the server-supplied nonce. If hashPassword
                // returns null, an empty hash is sent and the server decides the outcome.
                val nonceData = decodeNonce(message.data.nonce)
                val hashedPassword = hashPassword(
                    password = password,
                    nonce = nonceData
                )

                val request = RemoteControlSignaling.Message.ConnRequest(
                    passwordHash = hashedPassword ?: ""
                )

                send(
                    messageType = RemoteControlSignaling.WireMessage.MessageType.conn_request,
                    message = RemoteControlSignaling.Message.ConnectionRequest(
                        connRequest = request
                    )
                )

                // Set after sending, so the only reply accepted next is a ConnectionResponse.
                protoState = RemoteControlSignaling.ProtoState.connRequestSent
            }

            is RemoteControlSignaling.Message.ByeMessage -> {
                // Accepted in any state. The "ByeMessage" reason makes stop() skip sending a bye
                // back.
                logger.logDebug("remoteControl | SignalingClientConnection Subordinate sent ByeMessage, terminating.")
                val error = OtherParticipantError()
                error.message = "ByeMessage"
                stop(error = error.build())
            }

            is RemoteControlSignaling.Message.ConnectionRequest -> {
                // Not handled by the client.
            }

            is RemoteControlSignaling.Message.ConnectionResponse -> {
                // Only one ConnectionResponse is accepted, and only after our connection request.
                if (protoState != RemoteControlSignaling.ProtoState.connRequestSent) {
                    val error = RemoteControlSignaling.ProtoError.UnexpectedMessage(
                        message as RemoteControlSignaling.Message
                    )
                    logger.logError(
                        "remoteControl | SignalingClientConnection connRequestSent ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error = error.error)
                    return
                }


                // Any status other than authorized, not just a rejected password, is reported as
                // "UnableToConnectPassword".
                if (message.connResponse.status != RemoteControlSignaling.Message.ConnResponse.Status.authorized) {
                    val error = OtherParticipantError()
                    error.message = "UnableToConnectPassword"
                    logger.logError(
                        "remoteControl | SignalingClientConnection connRequestSent UnableToConnectPassword, message $message",
                        false
                    )
                    stop(error = error.build())
                    return
                }

                // From here the auth timer's check fails, so it no longer stops the session even
                // though it is not cancelled.
                protoState = RemoteControlSignaling.ProtoState.authorized

                // Each callback runs in its own launched coroutine, so this code imposes no
                // ordering between successive callbacks.
                coroutineScope.launch(ioDispatcher) {
                    actions.didAuthorize()
                }
            }

            is RemoteControlSignaling.Message.IceCandidate -> {
                // ICE candidates and SDP messages are honoured only after authorization; before
                // that they end the connection.
                if (protoState != RemoteControlSignaling.ProtoState.authorized) {
                    val error = RemoteControlSignaling.ProtoError.UnexpectedMessage(
                        message as RemoteControlSignaling.Message
                    )
                    logger.logError(
                        "remoteControl | SignalingClientConnection IceCandidate unauthorized ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error.error)
                    return
                }

                coroutineScope.launch(ioDispatcher) {
                    actions.didReceiveIceCandidate(message.candidate.value)
                }
            }

            is RemoteControlSignaling.Message.SdpOffer -> {
                if (protoState != RemoteControlSignaling.ProtoState.authorized) {
                    val error = RemoteControlSignaling.ProtoError.UnexpectedMessage(
                        message as RemoteControlSignaling.Message
                    )
                    logger.logError(
                        "remoteControl | SignalingClientConnection SdpOffer unauthorized ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error = error.error)
                    return
                }

                coroutineScope.launch(ioDispatcher) {
                    actions.didReceiveSdpOffer(message.offer.value)
                }
            }

            is RemoteControlSignaling.Message.SdpAnswer -> {
                if (protoState != RemoteControlSignaling.ProtoState.authorized) {
                    val error = RemoteControlSignaling.ProtoError.UnexpectedMessage(
                        message as RemoteControlSignaling.Message
                    )
                    logger.logError(
                        "remoteControl | SignalingClientConnection SdpAnswer unauthorized ${error.errorDescription()}, message $message",
                        false
                    )
                    stop(error = error.error)
                    return
                }

                coroutineScope.launch(ioDispatcher) {
                    actions.didReceiveSdpAnswer(message.answer.value)
                }
            }
        }
    }

    //region Signaling - Sending
    private fun send(
        messageType: RemoteControlSignaling.WireMessage.MessageType,
        message: RemoteControlSignaling.Message
    ) {
        // Wraps the payload with its type tag and serializes it through WireMessageSerializer; a
        // new Gson is built on every call. A null socket makes this a silent no-op. Only
        // WebsocketNotConnectedException is caught, so other send failures propagate to the
        // caller.
        val wireMessage = RemoteControlSignaling.WireMessage(
            type = messageType,
            data = message
        )

        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            RemoteControlSignaling.WireMessage::class.java,
            RemoteControlSignaling.WireMessageSerializer()
        )
        val gson = builder.create()

        try {
            webSocketClient?.send(
                gson.toJson(wireMessage)
            )
        } catch (e: WebsocketNotConnectedException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false only when the socket reports it is not connected; with a null webSocketClient
     * nothing is sent but true is still returned.
     */
    private fun send(data: ByteArray): Boolean {
        try {
            webSocketClient?.send(data)
            return true
        } catch (e: WebsocketNotConnectedException) {
            e.printStackTrace()
        }

        return false
    }

    private fun sendWhenAuthorized(
        messageType: RemoteControlSignaling.WireMessage.MessageType,
        message: RemoteControlSignaling.Message
    ): Boolean {
        // Outgoing signaling is refused before authorization, and the caller sees false.
        if (protoState != RemoteControlSignaling.ProtoState.authorized) {
            return false
        }

        send(
            messageType = messageType,
            message = message
        )

        // True means only that the state was authorized, because the text send reports no delivery
        // result.
        return true
    }

    private fun sendWhenAuthorized(
        data: ByteArray
    ): Boolean {
        if (protoState != RemoteControlSignaling.ProtoState.authorized) {
            return false
        }

        return send(
            data = data
        )
    }

    /**
     * Binary payloads go out only once authorized, mirroring the state check applied to incoming
     * signaling.
     */
    fun sendData(data: ByteArray) = sendWhenAuthorized(data)

    fun sendIceCandidate(ice: String): Boolean {
        return sendWhenAuthorized(
            messageType = RemoteControlSignaling.WireMessage.MessageType.ice_candidate,
            message = RemoteControlSignaling.Message.IceCandidate(
                RemoteControlSignaling.Message.IceSdp(ice)
            )
        )
    }

    fun sendSdpAnswer(sdp: String): Boolean {
        return sendWhenAuthorized(
            messageType = RemoteControlSignaling.WireMessage.MessageType.sdp_answer,
            message = RemoteControlSignaling.Message.SdpAnswer(
                RemoteControlSignaling.Message.IceSdp(sdp)
            )
        )
    }

    fun sendSdpOffer(sdp: String): Boolean {
        return sendWhenAuthorized(
            messageType = RemoteControlSignaling.WireMessage.MessageType.sdp_offer,
            message = RemoteControlSignaling.Message.SdpOffer(
                RemoteControlSignaling.Message.IceSdp(sdp)
            )
        )
    }
    //endregion

    fun onDataChannelCreated() {
        // Called once a data channel exists; this keeps the 20-second connect timer from tearing
        // down a session that succeeded.
        connectionTimerJob?.cancel()
    }

    /**
     * Call once per instance: protoState and clientNonce are not reset, and a second call would
     * replace webSocketClient and connectionTimerJob without closing the earlier ones.
     */
    fun start() {
        logger.logDebug("remoteControl | SignalingClientConnection start, connectToService endpoint $endpoint")

        // The listener receives either a fixed event name or, for text frames, the raw JSON itself
        // in eventType, along with an optional exception and binary buffer.
        val client = WebSocketClient(
            logger = logger,
            serverURL = URI.create("ws://$endpoint"),
            messageListener = { eventType: String, e: Exception?, buffer: ByteBuffer? ->
                when (eventType) {
                    "FAILED_TO_CONNECT" -> {
                        val error = SocketStopReasonBuilder()
                        error.message = "FailedToConnect"
                        closeConnection(error = error.build())
                    }

                    "ON_OPEN" -> {
                        // Only now can stop() act; ON_ERROR or ON_CLOSE before this point are
                        // ignored by stop(), and the connect timer ends the attempt instead.
                        isConnected = true

                        val hello = RemoteControlSignaling.Message.Hello(
                            encodeNonce(nonceData = clientNonce),
                            localInfo,
                            null,
                            null
                        )

                        this.send(
                            messageType = RemoteControlSignaling.WireMessage.MessageType.hello_request,
                            message = RemoteControlSignaling.Message.HelloRequest(
                                data = hello
                            )
                        )

                        // Set after the hello is handed to send(), so a HelloResponse is accepted
                        // only from here on.
                        protoState = RemoteControlSignaling.ProtoState.helloRequestSent

                        authTimerJob = coroutineScope.launch(ioDispatcher) {
                            delay(timeMillis = 15000)

                            // A null webSocketClient means the connection was already torn down,
                            // so no second stop is issued.
                            if (protoState != RemoteControlSignaling.ProtoState.authorized &&
                                webSocketClient != null
                            ) {
                                stop(
                                    error = RemoteControlSignaling.ProtoError.AuthTimeout().error
                                )
                            }
                        }
                    }

                    "ON_ERROR" -> {
                        // Errors go through stop(), so a bye may still be sent if the session was
                        // authorized.
                        val error = SocketStopReasonBuilder()
                        error.message = "WebSocketError"
                        stop(error.build())
                    }

                    "ON_CLOSE" -> {
                        val error = SocketStopReasonBuilder()
                        error.message = "WebSocketClosed"
                        // "WebSocketClosed" suppresses the bye in stop(), since the socket is
                        // already closed.
                        stop(error.build())
                    }

                    "ON_BINARY_DATA" -> {
                        // Binary frames bypass protoState and are passed straight to the owner.
                        if (buffer != null) {
                            actions.didReceiveBinaryData(buffer)
                        }
                    }

                    else -> {
                        // Any other event string is a received JSON wire message.
                        try {
                            val builder = GsonBuilder()
                            builder.registerTypeAdapter(
                                RemoteControlSignaling.WireMessage::class.java,
                                RemoteControlSignaling.WireMessageDeserializer()
                            )
                            val message = builder.create()
                                .fromJson<RemoteControlSignaling.WireMessage>(eventType, object : TypeToken<RemoteControlSignaling.WireMessage>() {}.type)

                            // A message that fails to parse, or has no data, is dropped without
                            // stopping the connection.
                            message?.data?.let { handleMessage(it) }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )

        // Reset before connect() so that no earlier state can make stop() act before ON_OPEN.
        isConnected = false
        client.setConnectionLostTimeout(15)
        client.connect()
        webSocketClient = client

        connectionTimerJob = coroutineScope.launch(ioDispatcher) {
            delay(timeMillis = 20000)

            // Triggers only if no teardown cleared webSocketClient and onDataChannelCreated() did
            // not cancel the timer.
            if (webSocketClient != null) {
                isConnected = false
                val error = SocketStopReasonBuilder()
                error.message = "FailedToConnect"
                closeConnection(error = error.build())
            }
        }
    }

    /**
     * Single teardown entry point: it optionally sends a bye and then hands off to
     * closeConnection(). Clearing isConnected first makes repeated calls, for example from
     * ON_CLOSE after ON_ERROR, return early.
     */
    fun stop(error: Error?) {
        logger.logDebug("remoteControl | SignalingClientConnection stop error ${error?.message} isConnected $isConnected")

        if (!isConnected) {
            return
        }

        isConnected = false

        // No bye is sent when the peer already said bye, the socket is closed, or the disconnect
        // is intentional. For every other reason the bye carries app_suspended.
        if (error?.message != "ByeMessage" &&
            error?.message != "WebSocketClosed" &&
            error?.message != "LostConnectionIntentional"
        ) {
            // Sent only if authorized; otherwise the socket is just closed.
            sendWhenAuthorized(
                messageType = RemoteControlSignaling.WireMessage.MessageType.bye_message,
                message = RemoteControlSignaling.Message.ByeMessage(
                    bye = RemoteControlSignaling.Message.Bye(
                        reason = RemoteControlSignaling.Message.Bye.Reason.app_suspended
                    )
                )
            )
        }

        closeConnection(error = error)
    }

    /**
     * Closes the socket without a bye and without calling didStop. Clearing webSocketClient
     * disarms both timers, because each of them checks it for null.
     */
    fun stopDataChannelOpened() {
        logger.logDebug("remoteControl | SignalingClientConnection stopDataChannelOpened")

        if (!isConnected) {
            return
        }

        isConnected = false

        webSocketClient?.close()
        webSocketClient = null
    }
}
