/*
 * Drives the subordinate side of a remote-control session. start advertises the device through a
 * Bonjour resolver, and createServerConnection opens the signaling connection whose events reach
 * SubordinateServerActions through SubordinateConnectionHandler. Once the controller authorizes, a
 * GStreamer pipeline carries media and a data channel, and every media call is skipped while its
 * nativeHandle is -1. Incoming data-channel batches are split into connection-level messages
 * handled here and the rest, which RemoteControlManager answers. The flags clientStopped,
 * helloRequest, heartbeat and sessionId are shared across these paths, and every teardown funnels
 * through stopClientAndAcceptNewConnections.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages
import bmd.cam_app_media_sync.v1.MediaSync
import com.obrodex.android.camera.domain.PreviewMode
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.GstreamerPipeline
import com.obrodex.android.remote.model.CaptureVideoProperties
import com.obrodex.android.remote.model.GstBmdCameraMetadata
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.resolver.BonjourResolver
import com.obrodex.android.remote.signaling.server.SignalingServer
import com.obrodex.android.remote.signaling.server.SignalingServerConnection
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LocalParticipantError
import unnamed.Logger2
import unnamed.ParticipantFailure
import unnamed.VideoStreamFormat
import unnamed.SubordinateRegistrationListener
import unnamed.SubordinateRegistrationListener2
import unnamed.codecToString
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver
import java.util.Date
import kotlinx.coroutines.Dispatchers
import unnamed.DisconnectFromController
import unnamed.HeartbeatTimeout
import unnamed.PipelineSendFailed
import unnamed.RemoteError

/**
 * These strings are carried as error messages and compared against Error.message in
 * SubordinateServerActions.controllerDidDisconnect and in the teardown below.
 */
internal const val AddressAlreadyInUse = "AddressAlreadyInUse"
internal const val ProtocolError = "ProtocolError"
internal const val WebSocketError = "WebSocketError"
internal const val InvalidPassword = "InvalidPassword"
internal const val StoppedByUser = "Stopped"
internal const val FailedToInitializePipeline = "FailedToInitializePipeline"
internal const val DisconnectedBeforeDataChannelOpened = "DisconnectedBeforeDataChannelOpened"
internal const val DisconnectFromSubordinate = "DisconnectFromSubordinate"
private const val DisconnectSubordinateInBackground = "DisconnectSubordinateInBackground"

/** Most of the remote-control code names the subordinate side this way. */
typealias Subordinate = SubordinateRemoteControl

/**
 * Has no constructor arguments, so each lateinit field must be assigned before the methods that
 * read it run.
 */
class SubordinateRemoteControl {
    internal lateinit var scope: CoroutineScope
    internal lateinit var dispatcher: CoroutineDispatcher
    internal lateinit var logger: Logger2
    internal var bonjourResolver: BonjourResolver? = null
    internal lateinit var signalingServer: SignalingServer
    internal lateinit var password: String
    internal lateinit var pipeline: GstreamerPipeline
    /**
     * Only cancelled and cleared here, in stopClientAndAcceptNewConnections.
     */
    internal var clientJob: Heartbeat? = null
    /**
     * Bumped on every video-capability update and stamped into the metadata of each pushed video
     * buffer.
     */
    internal var sessionId: Int = 0
    /**
     * Guards the teardown so it runs once per session. It is cleared by createServerConnection, by
     * controller authorization, and at the end of a teardown that also stopped the server.
     */
    internal var clientStopped: Boolean = false
    /**
     * Holds the first hello of the current session. It is reset on teardown and read by
     * isIosController and by the teardown's error message.
     */
    internal var helloRequest: MainMessages.HelloRequest? = null
    /**
     * While true, a heartbeat timeout does not tear the session down.
     */
    internal var previewStopped: Boolean = false
    /**
     * Counts AddressAlreadyInUse retries against maxRetries in SubordinateServerActions.
     */
    internal var retryCount: Int = 0
    internal var maxRetries: Int = 0
    internal var hasPendingCapture: Boolean = false
    internal lateinit var connectionCallback: SubordinateMessagingListener
    /**
     * The back-reference is set at construction, so server callbacks can reach this instance.
     */
    internal val serverActions = SubordinateServerActions().also { it.subordinate = this }
    internal var remoteControl: RemoteControlManager? = null
    internal lateinit var participantInfo: ParticipantInfo
    internal var heartbeat: Heartbeat? = null
    internal var connection: SubordinateConnectionHandler? = null
        private set

    /** True while the data channel to the controller is open. */
    val isConnected: Boolean get() = ::pipeline.isInitialized && pipeline.isDataChannelOpen()

    /**
     * The capabilities reach the native pipeline only when a handle exists. sessionId is
     * incremented in either case, so two calls with no pipeline still move it from 0 to 2.
     */
    internal fun updateVideoCapabilities(videoStreamFormat: VideoStreamFormat, parameters: ByteArray) {
        val frameRateNum = videoStreamFormat.frameRateNum
        val frameRateDen = videoStreamFormat.frameRateDen
        val videoCodec = videoStreamFormat.videoCodec.codecToString()
        with(pipeline) {
            if (nativeHandle != -1L) {
                gstreamer.updateVideoCapabilities(videoCodec, frameRateNum, frameRateDen, parameters, nativeHandle)
            }
        }
        sessionId++
        logger.logDebug("remote Subordinate | SessionId = $sessionId")
    }

    /**
     * Like the video update, but it leaves sessionId unchanged.
     */
    internal fun updateAudioCapabilities(videoStreamFormat: VideoStreamFormat) {
        val audioFormat = videoStreamFormat.audioFormat.audioFormatToString()
        val audioSample = videoStreamFormat.audioSampleRate
        val audioNumber = videoStreamFormat.audioNumChannels
        with(pipeline) {
            if (nativeHandle != -1L) {
                gstreamer.updateAudioCapabilities(audioFormat, audioSample, audioNumber, nativeHandle)
            }
        }
    }

    /**
     * previewStopped is set first, so a heartbeat timeout during or after the stop no longer ends
     * the session. The controller is told only when sendStopPreview is true, and the manager's
     * preview state is reset to paused with no config.
     */
    internal suspend fun stopRemotePreview(sendStopPreview: Boolean) {
        previewStopped = true
        pipeline.apply {
            if (nativeHandle != -1L) {
                gstreamer.stopStreamingSource(nativeHandle)
            }
        }
        if (sendStopPreview) {
            sendMessagesToController(
                listOf(
                    MainMessages.SubordinateMessage.newBuilder()
                        .setStopPreviewResponse(MainMessages.StopPreviewResponse.newBuilder().build()).build()
                )
            )
        }
        with (remoteControl) {
            this?.previewMode = PreviewMode.PAUSED
            this?.streamingStarted = false
            this?.previewConfig = null
        }
    }

    /**
     * previewStopped is cleared before the handle check, so heartbeat timeouts can end the session
     * again even when this returns false for lack of a native handle.
     */
    fun startStreamingSource(videoStreamFormat: VideoStreamFormat, parameters: ByteArray) : Boolean {
        previewStopped = false
        with(videoStreamFormat) {
            val videoCodec = videoCodec.codecToString()
            val frameRateNum = frameRateNum
            val frameRateDen = frameRateDen
            val audioFormat = audioFormat.audioFormatToString()
            val audioNumberStream = audioNumChannelsToStream
            val audioNumber = audioNumChannels
            val audioSample = this.audioSampleRate

            with(pipeline) {
                return nativeHandle != -1L && gstreamer.startStreamingForSource(
                    videoCodec = videoCodec,
                    frameRateNum = frameRateNum,
                    frameRateDen = frameRateDen,
                    audioFormat = audioFormat,
                    audioNumberStream = audioNumberStream,
                    audioNumber = audioNumber,
                    audioSample = audioSample,
                    parameters = parameters,
                    nativeHandle = nativeHandle
                )
            }
        }
    }

    /**
     * Does nothing when there is no native pipeline.
     */
    internal fun pushSilentAudioBuffer(size: Int,ts: Long,duration: Long) {
        with(pipeline) {
            if (nativeHandle == -1L) return
            gstreamer.pushAudioBufferWithSilent(size, ts, duration, nativeHandle)
        }
    }

    /**
     * Both streaming flags report false when no native pipeline exists.
     */
    internal val isStreaming: Boolean
        get() = with(pipeline) {
            if (nativeHandle != -1L) gstreamer.isStreaming(nativeHandle) else false
        }

    internal val isStreamingAudio: Boolean
        get() = with(pipeline) {
            if (nativeHandle != -1L) gstreamer.isStreamingAudio(nativeHandle) else false
        }

    internal val controllerInfo: ParticipantInfo?
        get() = signalingServer.controllerInfo

    /**
     * With capture properties, the metadata uses the playback frame rate, or 0/0 when it is
     * missing, plus the aspect ratio from getPar. Without them, the flags, timecode and frame rate
     * are zero and the aspect is 1/1. Either way it carries the current sessionId. Only
     * buffer.remaining() bytes are sent, so the buffer's position must sit at the payload start.
     */
    internal fun pushVideoBuffer(buffer: ByteBuffer, offset: Long, duration: Long, captureVideoProperties: CaptureVideoProperties?): Boolean {

        val cameraMetadata = captureVideoProperties?.let { properties ->
            GstBmdCameraMetadata(
                version = 1,
                flags = properties.getFlags(),
                sessionId = sessionId.toLong(),
                timecode = properties.timecode,
                fpsN = properties.playbackFPS?.first?.toLong() ?: 0L,
                fpsD = properties.playbackFPS?.second?.toLong() ?: 0L,
                parN = properties.getPar().width.toLong(),
                parD = properties.getPar().height.toLong(),
                timelapseTC = properties.timelapseTC
            )
        } ?: GstBmdCameraMetadata(
            version = 1,
            flags = 0L,
            sessionId = sessionId.toLong(),
            timecode = 0L,
            fpsN = 0L,
            fpsD =0L,
            parN = 1L,
            parD = 1L,
            timelapseTC = 0L
        )
        with(pipeline) {
            return if (nativeHandle != -1L) {
                gstreamer.pushVideoBuffer(
                    data = buffer,
                    size = buffer.remaining(),
                    offset = offset,
                    duration = duration,
                    cameraMetadata = cameraMetadata,
                    nativeHandle = nativeHandle
                )
            } else false
        }
    }

    /**
     * Returns false without sending when there is no native pipeline. The size sent is the
     * buffer's remaining bytes.
     */
    internal fun pushAudioBuffer(buffer: ByteBuffer, offset: Long, duration: Long): Boolean {
        with(pipeline) {
            if (nativeHandle != -1L) {
                return gstreamer.pushAudioBuffer(
                    buffer,
                    buffer.remaining(),
                    offset,
                    duration,
                    nativeHandle
                )
            }
            return false
        }
    }

    /**
     * The new password is stored locally and also handed to the server and, when one exists, to
     * the live client connection.
     */
    internal fun updatePassword(password: String) {
        this.password = password
        signalingServer.updatePassword(password)
        signalingServer.clientConnection?.updatePassword(password)
    }

    /**
     * Clears clientStopped and builds a connection whose events go to a new
     * SubordinateConnectionHandler. It starts the server, then the connection, and finally stores
     * the connection on the server, where updatePassword, sendRootMessage and didStop look it up.
     */
    fun createServerConnection() {
        logger.logDebug("remoteControl | Subordinate createServerConnection port 2222")
        this.clientStopped = false
        val clientConnection = SignalingServerConnection(
            coroutineScope = scope,
            ioDispatcher = dispatcher,
            logger = logger,
            localInfo = participantInfo,
            password = password,
            actions = SubordinateConnectionHandler(this).also {
                it.subordinate = this
            }
        )
        signalingServer.start()
        clientConnection.start(2222)
        signalingServer.clientConnection = clientConnection
    }

    /** The controller ended the session (for instance with a bye); the next controller may connect. */
    internal fun notifyParticipantError(error: ParticipantFailure) = stopClientAndAcceptNewConnections(error)

    /**
     * Cancels both heartbeat jobs and clears helloRequest on every call; past the clientStopped
     * guard, the rest runs once per session. shouldRunIndefinitely is false for a background
     * disconnect or keepCurrentServer. In that case the server keeps running and clientStopped
     * stays true, so later calls return at the guard. For example,
     * stop(disconnectSubordinateInBackground = true) keeps the server and reports without the
     * one-second wait.
     */
    internal fun stopClientAndAcceptNewConnections(error: ParticipantFailure, sendDisconnectEvent: Boolean = true, keepCurrentServer: Boolean = false) {
        logger.logDebug("remoteControl | Subordinate stopClientAndAcceptNewConnections error ${error.toError().message}, sendDisconnectEvent $sendDisconnectEvent isClientStopped $clientStopped")
        // Captured before helloRequest is cleared, so it records whether this session got a hello.
        val messageType = (helloRequest != null)
        helloRequest = null
        clientJob?.job?.cancel()
        clientJob = null
        heartbeat?.job?.cancel()
        heartbeat = null
        if (clientStopped) return

        clientStopped = true
        val shouldRunIndefinitely = error.toError().message != DisconnectSubordinateInBackground && !keepCurrentServer
        // The launched steps run in order: stop the server, send an error message if a hello was
        // seen, report the disconnect to the manager, then clear clientStopped.
        scope.launch(dispatcher) {
            if (shouldRunIndefinitely) signalingServer.stop(true, error.toError())
            if (messageType) {
                sendMessagesToController(
                    listOf(
                        MainMessages.SubordinateMessage.newBuilder()
                            .setErrorMessage(
                                MainMessages.SubordinateMessage.BaseResponse
                                    .newBuilder().setMessageType(if (messageType) 1 else 0)
                            )
                            .build()
                    )
                )
            }
            // The normal path reports to the manager after a one-second wait. A
            // controller-initiated disconnect passes false and reports at once.
            if (sendDisconnectEvent) {
                withContext(scope.coroutineContext) {
                    delay(1000)
                    remoteControl?.controllerDidDisconnect(error.toError())
                }
            } else {
                remoteControl?.controllerDidDisconnect(error.toError())
            }
            if (shouldRunIndefinitely) clientStopped = false
        }
    }

    /**
     * Wraps the batch in one SubordinateMessages message. An empty list throws
     * IllegalStateException through error(). A failed send does not surface here: it ends the
     * session later, inside sendDataChecked.
     */
    internal fun sendMessagesToController(messages: List<MainMessages.SubordinateMessage>) {
        if (messages.isNotEmpty()) {
            logger.logDebug("Subordinate | sendMessagesToController messages: $messages")
            try {
                // Serialization errors are swallowed. The send goes over the data channel, as
                // sendDataChecked makes it.
                val subordinateMessages = MainMessages.SubordinateMessages.newBuilder()
                    .addAllMessages(messages)
                    .build()
                    .toByteArray()
                sendDataChecked(subordinateMessages)
            } catch (_: Exception) { }
        } else {
            error("Messages list must not be empty when trying to send messages to controller")
        }
    }

    /**
     * Goes over the signaling client connection rather than the data channel. The callback runs in
     * the launched coroutine after the send, and still runs when there is no client connection and
     * nothing is sent.
     */
    internal fun sendRootMessage(messages:MediaSync.RootMessage, callbackOnMainThread: () -> Unit) {
        if (messages.messagesList.isNotEmpty()) {
            logger.logDebug("Subordinate | sendMessagesToController messages: ${messages.messagesList}")
            try {
                val rootMessage = messages
                    .toByteArray()
                scope.launch {
                    signalingServer.clientConnection?.sendData(rootMessage)
                    callbackOnMainThread()
                }
            } catch (_: Exception) { }
        } else {
            error("Messages list must not be empty when trying to send messages to controller")
        }
    }

    /**
     * False until a hello has been received in the current session.
     */
    internal fun isIosController(): Boolean = helloRequest?.appInfo?.platform == CameraControl.AppPlatform.APP_PLATFORM_IOS

    /**
     * disconnectFromSubordinate takes precedence over the background flag. The background flag
     * also suppresses the delayed disconnect report.
     */
    internal fun stop(disconnectFromSubordinate: Boolean = false, disconnectSubordinateInBackground: Boolean = false, keepCurrentServer: Boolean = false) {
        logger.logDebug("remoteControl | Subordinate stop disconnectFromSubordinate $disconnectFromSubordinate")
        val error = when {
            disconnectFromSubordinate -> LocalParticipantError(DisconnectFromSubordinate)
            disconnectSubordinateInBackground -> LocalParticipantError(DisconnectSubordinateInBackground)
            else -> LocalParticipantError(StoppedByUser)
        }
        stopClientAndAcceptNewConnections(error, !disconnectSubordinateInBackground, keepCurrentServer)
    }

    /**
     * messageIdCounter lives in the companion, so ids keep rising across sessions and instances,
     * starting at 1.
     */
    internal fun sendMessage(message: MainMessages.SubordinateMessage.Builder) {
        messageIdCounter++
        sendMessagesToController(listOf(message.setMessageId(messageIdCounter).build()))
    }

    /**
     * A JmdnsBonjourResolver registers with SubordinateRegistrationListener. Any other resolver is
     * cast to NsdBonjourResolver and gets SubordinateRegistrationListener2.
     */
    fun start() {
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
                    SubordinateRegistrationListener().also { it.control = this@SubordinateRemoteControl },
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
                    SubordinateRegistrationListener2().also { it.control = this@SubordinateRemoteControl },
                )
            }
        }
    }

    /**
     * With a null controllerInfo, nothing happens: no heartbeat is started. Otherwise the
     * controller info reaches the service after 500 ms unless teardown began, and a Heartbeat is
     * created that sends its requests through sendMessage and ends the session on timeout while
     * the preview runs.
     */
    fun didOpenDataChannel(controllerInfo: ParticipantInfo?) {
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
                    logger.logInfo("remoteControl | Subordinate heartbeat timeout")
                    if (!previewStopped) {
                        stopClientAndAcceptNewConnections(HeartbeatTimeout())
                    }
                },
            )
        }
    }

    /**
     * A failed data-channel send ends the session with PipelineSendFailed.
     */
    private fun sendDataChecked(data: ByteArray) {
        scope.launch {
            if (!pipeline.sendDataChannelMessage(data)) {
                stopClientAndAcceptNewConnections(PipelineSendFailed())
            }
        }
    }

    /**
     * Any batch refreshes the heartbeat's lastMessageDate. The five cases filtered out are handled
     * locally in step 3, and everything else goes to the manager.
     */
    fun didReceiveDataChannelMessage(messages: MainMessages.ControllerMessages) {
        scope.launch {
            heartbeat?.lastMessageDate = Date()

            // 1. Split off the messages handled by the subordinate itself
            val messageList = messages.messagesList.filter { msg ->
                when (msg.messageCase) {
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
                messageList.firstOrNull { it.hasHelloRequest() }?.let {
                    helloRequest = it.helloRequest
                }
                // This check runs only while no hello is stored. A hello that disables the
                // heartbeat therefore cancels it only in the batch that delivers it.
                val hello = helloRequest
                if (hello != null) {
                    val currentHeartbeat = heartbeat
                    if (currentHeartbeat != null && hello.appInfo.debugInfo.isHeartbeatDisabled) {
                        logger.logInfo("remoteControl | Subordinate stopping heartbeat by Controller request")
                        currentHeartbeat.job?.cancel()
                        heartbeat = null
                    }
                }
            }

            // 2. Process messages via shared RemoteManager
            remoteControl?.let { rm ->
                if (messageList.isNotEmpty()) {
                    // All replies from the manager go back together as one batch.
                    val responses = rm.controllerDidSendMessages(ArrayList(messageList))
                    if (responses.isNotEmpty()) {
                        sendMessagesToController(responses)
                    }
                }
            }

            // 3. Handle the connection-related messages
            for (message in messages.messagesList - messageList.toSet()) {
                when {
                    message.hasDisconnectEvent() -> {
                        logger.logInfo("remoteControl | Subordinate didReceiveDataChannelMessage message hasDisconnectEvent $message")
                        // sendDisconnectEvent is false, so the manager hears of the disconnect
                        // without the one-second wait.
                        stopClientAndAcceptNewConnections(DisconnectFromController(), sendDisconnectEvent = false)
                    }
                    message.hasWebrtcSdpRequest() -> {
                        pipeline.processSdpOffer(message.webrtcSdpRequest.data)
                    }
                    message.hasWebrtcSdpResponse() -> {
                        pipeline.processSdpAnswer(message.webrtcSdpResponse.data)
                    }
                    message.hasHeartBeatRequest() -> {
                        logger.logInfo("remoteControl | Subordinate didReceiveDataChannelMessage message hasHeartBeatRequest $message")
                        val response = MainMessages.HeartBeatResponse.newBuilder().build()
                        sendMessage(
                            MainMessages.SubordinateMessage.newBuilder().setHeartBeatResponse(response),
                        )
                    }
                }
            }
        }
    }

    /**
     * Locally created SDP offers and answers go to the controller over the data channel, each with
     * a fresh message id.
     */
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

    private fun sendMessagesToControllerChecked(data: ByteArray, completion: () -> Unit) {
        scope.launch {
            if (signalingServer.sendData(data)) {
                completion.invoke()
            }
        }
    }

    companion object {
        internal var messageIdCounter: Long = 0
    }
}
