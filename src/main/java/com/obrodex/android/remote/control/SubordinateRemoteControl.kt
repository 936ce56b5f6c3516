package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.GstreamerPipeline
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.resolver.BonjourResolver
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver
import com.obrodex.android.remote.signaling.server.SignalingServer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DisconnectFromController
import unnamed.HeartbeatTimeout
import unnamed.LostConnectionIntentional
import unnamed.PipelineSendFailed
import unnamed.RemoteError

/**
 * Subordinate side of remote control. The constructor builds the connection handler, but
 * advertising only begins with start().
 */
class SubordinateRemoteControl(
    val bonjourResolver: BonjourResolver,
    val signalingServer: SignalingServer,
    val participantInfo: ParticipantInfo,
    val logger: Logger,
    internal val pipeline: GstreamerPipeline
) {
    internal val scope = CoroutineScope(Dispatchers.IO)
    val serverActions = SubordinateServerActions(this)
    private var helloRequest: MainMessages.HelloRequest? = null
    var remoteManager: RemoteControlManager? = null
    private var heartbeat: Heartbeat? = null
    var connection: SubordinateConnectionHandler? = null
        private set
    private var previewStopped: Boolean = false
    private var clientStopped: Boolean = false

    init {
        createServerConnection()
    }

    fun start() {
        // Any resolver that is not a JmdnsBonjourResolver must be an NsdBonjourResolver, or the
        // cast fails inside the launched coroutine. Both branches advertise on port 2222.
        if (bonjourResolver is JmdnsBonjourResolver) {
            scope.launch {
                (bonjourResolver as JmdnsBonjourResolver).startRegisterService(
                    participantInfo.uuid.toString(),
                    2222,
                    participantInfo.name,
                    participantInfo.slateName,
                    participantInfo.modelName,
                    participantInfo.protoVersionMajor,
                    participantInfo.protoVersionMinor,
                    { logger.log("remoteControl | Subordinate service registration: $it") },
                )
            }
        } else {
            scope.launch {
                (bonjourResolver as NsdBonjourResolver).startRegisterService(
                    participantInfo.uuid.toString(),
                    2222,
                    participantInfo.name,
                    participantInfo.slateName,
                    participantInfo.modelName,
                    participantInfo.protoVersionMajor,
                    participantInfo.protoVersionMinor,
                    { logger.log("remoteControl | Subordinate service registration: $it") },
                )
            }
        }
    }

    fun didOpenDataChannel(controllerInfo: ParticipantInfo?) {
        // A null controller leaves everything as is: no controlled-by report and no heartbeat.
        controllerInfo?.let {
            // Report the controller after a short delay, unless the client was stopped meanwhile.
            scope.launch {
                delay(500)

                if (!clientStopped) {
                    signalingServer.updateServiceControlledByInfo(it)
                }
            }

            heartbeat = Heartbeat(
                scope,
                { request: MainMessages.HeartBeatRequest ->
                    sendMessage(MainMessages.SubordinateMessage.newBuilder().setHeartBeatRequest(request))
                },
                {
                    logger.log("remoteControl | Subordinate heartbeat timeout")
                    // A timeout is ignored after stopRemotePreview(true) and handled again once
                    // stopRemotePreview(false) resets the flag.
                    if (!previewStopped) {
                        stopClientAndAcceptNewConnections(HeartbeatTimeout())
                    }
                },
            )
        }
    }

    private fun sendDataChecked(data: ByteArray) {
        // The send runs in its own coroutine so callers never wait on the pipeline. A failed send
        // ends the session and re-advertises.
        scope.launch {
            if (!pipeline.sendDataChannelMessage(data)) {
                stopClientAndAcceptNewConnections(PipelineSendFailed())
            }
        }
    }

    fun didReceiveDataChannelMessage(messages: MainMessages.ControllerMessages) {
        scope.launch {
            // Any incoming batch counts as liveness, including heartbeats and disconnects.
            heartbeat?.lastMessageDate = Date()

            // 1. Split off the messages handled by the subordinate itself
            val messageList = messages.messagesList.filter { msg ->
                when (msg.messageCase) {
                    // These cases are left out of messageList and handled in step 3, after
                    // RemoteManager has processed the rest of the batch.
                    MainMessages.ControllerMessage.MessageCase.DISCONNECT_EVENT,
                    MainMessages.ControllerMessage.MessageCase.WEBRTC_SDP_REQUEST,
                    MainMessages.ControllerMessage.MessageCase.WEBRTC_SDP_RESPONSE,
                    MainMessages.ControllerMessage.MessageCase.HEART_BEAT_REQUEST,
                    MainMessages.ControllerMessage.MessageCase.HEART_BEAT_RESPONSE -> false
                    else -> true
                }
            }

            // Capture hello request if missing
            if (helloRequest == null) {
                // Only the first hello is kept; later ones never replace it.
                messageList.firstOrNull { it.hasHelloRequest() }?.let {
                    helloRequest = it.helloRequest
                }
                val hello = helloRequest
                if (hello != null) {
                    val currentHeartbeat = heartbeat
                    // The disable request is checked only in the batch that first captures the
                    // hello. If the heartbeat does not exist yet, it is not disabled later.
                    if (currentHeartbeat != null && hello.appInfo.debugInfo.isHeartbeatDisabled) {
                        logger.log("remoteControl | Subordinate stopping heartbeat by Controller request")
                        currentHeartbeat.job?.cancel()
                        heartbeat = null
                    }
                }
            }

            // 2. Process messages via shared RemoteManager
            remoteManager?.let { rm ->
                if (messageList.isNotEmpty()) {
                    // Without a RemoteManager, non-connection messages are dropped. Empty replies
                    // send nothing.
                    val responses = rm.sendSubordinateMessages(messageList)
                    if (responses.isNotEmpty()) {
                        sendMessagesToController(responses)
                    }
                }
            }

            // 3. Handle the connection-related messages
            for (message in messages.messagesList - messageList.toSet()) {
                when {
                    message.hasDisconnectEvent() -> {
                        logger.log("remoteControl | Subordinate didReceiveDataChannelMessage message hasDisconnectEvent $message")
                        // The controller started the disconnect, so none is sent back.
                        stopClientAndAcceptNewConnections(DisconnectFromController(), sendDisconnectEvent = false)
                    }
                    message.hasWebrtcSdpRequest() -> {
                        pipeline.processSdpOffer(message.webrtcSdpRequest.data)
                    }
                    message.hasWebrtcSdpResponse() -> {
                        pipeline.processSdpAnswer(message.webrtcSdpResponse.data)
                    }
                    message.hasHeartBeatRequest() -> {
                        logger.log("remoteControl | Subordinate didReceiveDataChannelMessage message hasHeartBeatRequest $message")
                        val response = MainMessages.HeartBeatResponse.newBuilder().build()
                        sendMessage(
                            MainMessages.SubordinateMessage.newBuilder().setHeartBeatResponse(response),
                        )
                    }
                }
            }
        }
    }

    fun didCreateSdpOffer(request: MainMessages.WebRtcSdpRequest) {
        scope.launch {
            sendMessage(MainMessages.SubordinateMessage.newBuilder().setWebrtcSdpRequest(request))
        }
    }

    fun didCreateSdpAnswer(response: MainMessages.WebRtcSdpResponse) {
        scope.launch {
            sendMessage(MainMessages.SubordinateMessage.newBuilder().setWebrtcSdpResponse(response))
        }
    }

    private suspend fun sendMessage(message: MainMessages.SubordinateMessage.Builder) {
        sendMessagesToController(listOf(message.build()))
    }

    private suspend fun sendMessagesToController(messages: List<MainMessages.SubordinateMessage>) {
        val data = MainMessages.SubordinateMessages.newBuilder()
            .addAllMessages(messages)
            .build()
            .toByteArray()
        sendDataChecked(data)
    }

    private fun sendMessagesToControllerChecked(data: ByteArray, completion: () -> Unit) {
        scope.launch {
            if (signalingServer.sendData(data)) {
                completion.invoke()
            }
        }
    }

    private fun stopClientAndAcceptNewConnections(
        error: RemoteError,
        sendDisconnectEvent: Boolean = true,
        acceptNewConnections: Boolean = true
    ) {
        // Taken before launching, so a hello that arrives during shutdown does not change the
        // outcome.
        val hadHello = helloRequest != null
        scope.launch {
            stopRemotePreview(false)

            // Sending a disconnect is only attempted while the pipeline is connected. The send
            // runs in its own coroutine, and the 100 ms pause lets it go out before
            // pipeline.stop().
            if (sendDisconnectEvent && pipeline.isConnected()) {
                sendMessage(
                    MainMessages.SubordinateMessage.newBuilder()
                        .setDisconnectEvent(MainMessages.DisconnectEvent.newBuilder().build()),
                )
                delay(100)
            }
            pipeline.stop()

            // Without an outgoing disconnect, the error is reported as LostConnectionIntentional
            // unless its message names one of the two controller/background disconnects. For
            // example, PipelineSendFailed with the default flag passes through unchanged.
            val stopError = if (!sendDisconnectEvent &&
                error.toError().message != "DisconnectSubordinateInBackground" &&
                error.toError().message != "DisconnectFromController"
            ) {
                LostConnectionIntentional().toError()
            } else {
                error.toError()
            }
            signalingServer.stop(acceptNewConnections, stopError)

            // After a hello, recovery is left to RemoteManager and the service is not
            // re-registered here.
            if (hadHello) {
                remoteManager?.handleRemoteError(error.toError())
            } else if (acceptNewConnections) {
                start()
            }
        }
    }

    private fun createServerConnection() {
        connection = SubordinateConnectionHandler(this)
    }

    suspend fun stopRemotePreview(sendEvent: Boolean) {
        signalingServer.updateServiceControlledByInfo(null)
        // Passing false re-enables heartbeat-timeout handling.
        previewStopped = sendEvent
    }
}
