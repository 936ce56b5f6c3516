/*
 * Represents one subordinate device from the controller side. It owns that device's native
 * streaming pipeline, negotiates the preview video codec, batches controller messages for the data
 * channel and tears the link down on failure. Data channel events drive it: onDataChannelOpened
 * sends the hello request, reports the connection and starts a heartbeat. Incoming subordinate
 * messages refresh the heartbeat, and the manager's replies go back out through sendMessages.
 * startRemotePreview and stopRemotePreview share the isStopping flag, and stop's teardown runs
 * only while isStopped is false, which initPipeline resets.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.camera.model.RemoteModel
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages
import bmd.cam_app_control.v5.MainMessages.ControllerMessage
import bmd.cam_app_control.v5.MainMessages.ControllerMessages
import bmd.cam_app_control.v5.MainMessages.HelloResponse
import com.obrodex.android.remote.GstreamerPipeline
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.model.PreviewAudioFormat
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import unnamed.ConnectionFailure
import unnamed.LostHeartbeat
import java.util.Date
import kotlin.jvm.internal.Ref
import unnamed.Logger2
import unnamed.ParticipantFailure
import unnamed.getVideoCodec
import unnamed.isCodecSupported
import com.obrodex.android.camera.model.CameraModel

class ControlledSubordinate(
    var subordinateUuid: UUID,
    var logger: Logger2,
    var connectionCallback: () -> Unit,
    var signalingManager: SignalingClient,
    var streamingSink: GsPipelineStreamingSink? = null,
    var scope: CoroutineScope,
    var dispatcher: CoroutineDispatcher,
    // Interface d'échange d'infos avec le syncer
    var remoteManager: RemoteControlManager,
    var socketIsReady: Boolean = false,
    private var isStopped: Boolean = false,
    var info: ParticipantInfo?,
    var helloResponse: HelloResponse? = null,
    var pipeline: GstreamerPipeline,
) {

    /**
     * Set by stopRemotePreview and cleared by a successful startRemotePreview, so a preview being
     * stopped can start again while the pipeline still reports streaming.
     */
    private var isStopping = false

    /** True while the data channel to the subordinate is open. */
    val isConnected: Boolean get() = pipeline.isDataChannelOpen()

    /**
     * Set true on the first opening of the data channel.
     */
    var isPending = false
    var isInBackground = false
    /**
     * While null, no hello request is sent on open and startRemotePreview picks no fallback codec.
     */
    var remoteModel: RemoteModel? = null

    // UTILS
    fun getSubordinate(): ParticipantInfo? = info

    // GESTION ERROR // DISCONNECT
    var heartbeat: Heartbeat? = null

    /**
     * Held by stopRemotePreview so concurrent stops run one after another.
     */
    private val mutex = Mutex()

    // PIPELINE
    suspend fun initPipeline() {
        // The pipeline is built only when the handle is -1 or the native side does not report it
        // initialized, so repeated calls reuse a live pipeline.
        if (pipeline.nativeHandle == -1L || !pipeline.gstreamer.isInitialized(pipeline.nativeHandle)) {
            pipeline.initialize(true, "stun://stun.remote.example:3478", stunListener)
        }
        // Re-arms stop, whose teardown is skipped while isStopped is true.
        isStopped = false
    }

    /**
     * Must be assigned before initPipeline reads it, or the lateinit access throws.
     */
    lateinit var stunListener: SubordinatePipelineListener

    /**
     * False until a hello response arrives and again after stop clears it.
     */
    fun isIos(): Boolean {
        return helloResponse?.appInfo?.platform == CameraControl.AppPlatform.APP_PLATFORM_IOS
    }

    suspend fun startRemotePreview(
        controllerMessage: ControllerMessage
    ): Boolean {
        // check throws IllegalStateException for any other message type.
        check(controllerMessage.hasStartPreviewRequest()) {
            "startRemotePreview must be used with a StartPreviewRequest"
        }

        val streaming = pipeline.nativeHandle != -1L && pipeline.gstreamer.isStreaming(pipeline.nativeHandle)

        // Already streaming and not being stopped counts as success without touching the pipeline;
        // with isStopping set, the stream is started again.
        if (streaming && !isStopping) {
            logger.logInfo("remoteControl | ControlledSubordinate startRemotePreview didn't finish because it's already started.")
            return true
        }

        // The codecs the subordinate can encode, from its hello response; null before that
        // response or after stop clears it.
        val subordinateCodec = helloResponse?.encodingVideoCodecsList

        var videoCodec: MainMessages.VideoCodec? = controllerMessage.startPreviewRequest.videoCodec

        // Without a hello response no codec can be negotiated
        if (subordinateCodec == null) {
            videoCodec = null
        } else if (!subordinateCodec.contains(videoCodec)) {
            // The requested codec is not offered, so the subordinate's own list order decides:
            // with a list of H264 then H265 main, a request for H265 main 10 and a device that
            // decodes both, H264 is chosen.
            videoCodec = if (remoteModel != null) {
                val codecs = mutableListOf<MainMessages.VideoCodec>()

                if (isCodecSupported("video/hevc")) {
                    codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN)
                    codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN_10)
                }

                if (isCodecSupported("video/avc")) {
                    codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H264)
                }

                subordinateCodec.firstOrNull { codecs.contains(it) }
            } else {
                null
            }
        }

        // No usable codec means no stream and a false result.
        if (videoCodec == null) {
            return false
        }

        val controllerMessageBuilder = controllerMessage.toBuilder()

        // The request is rewritten only when the codec changed, so the message sent out names the
        // codec the local pipeline uses.
        if (videoCodec != controllerMessageBuilder.startPreviewRequest.videoCodec) {
            val startPreviewRequestBuilder =
                controllerMessageBuilder.startPreviewRequest.toBuilder()
                    .setVideoCodec(videoCodec)

            controllerMessageBuilder.setStartPreviewRequest(startPreviewRequestBuilder.build())
        }

        val startPreviewRequest = controllerMessageBuilder.startPreviewRequest

        // The stream id is the subordinate UUID, which stopRemotePreview also uses. Audio is S16LE
        // at 48000 Hz, with the requested channel count as both minimum and maximum. streamingSink
        // must be set, or the !! throws.
        if (pipeline.nativeHandle == -1L || !pipeline.gstreamer.startStreamingForSink(
                id = subordinateUuid.toString(),
                videoCodec = startPreviewRequest.videoCodec.getVideoCodec(),
                numerator = startPreviewRequest.frameRate.num,
                denominator = startPreviewRequest.frameRate.den,
                audioFormat = PreviewAudioFormat.S16LE.audioFormatToString(),
                minAudioNumChannels = startPreviewRequest.audioNumChannelsToStream,
                maxAudioNumChannels = startPreviewRequest.audioNumChannelsToStream,
                audioSamplingRate = 48000,
                sink = streamingSink!!,
                nativeHandle = pipeline.nativeHandle
            )
        ) {
            logger.logError(
                "remoteControl | ControlledSubordinate startRemotePreview startStreamingForSink return false",
                false
            )
            return false
        }

        // The request goes to the subordinate only after the local pipeline accepted the stream,
        // and it keeps the caller's message id.
        sendMessages(listOf(controllerMessageBuilder.build()))
        isStopping = false

        return true
    }

    /**
     * The counter lives in Controller's companion, so ids increase across all subordinates.
     */
    fun sendMessage(builder: ControllerMessage.Builder) {
        Controller.messageIdCounter += 1
        sendMessages(listOf(builder.setMessageId(Controller.messageIdCounter).build()))
    }

    /**
     * Puts the whole list into one ControllerMessages payload, serialized on the caller's thread
     * and sent from a coroutine in scope; an empty list sends nothing.
     */
    fun sendMessages(messageList: List<ControllerMessage>) {
        if (messageList.isEmpty()) { return }

        try {

            val messagesBytes =
                ControllerMessages.newBuilder().addAllMessages(messageList).build().toByteArray()

            scope.launch {
                sendMessagesToSubordinate(messagesBytes)
            }
        } catch (_: Exception) {

        }
    }

    /**
     * The isStopped parameter is only forwarded to the manager; the field this.isStopped guards
     * the teardown. helloResponse and the heartbeat are cleared on every call, even a repeated
     * one.
     */
    fun stop(
        error: ParticipantFailure,
        sendDisconnectEvent: Boolean = true,
        isStopped: Boolean = false,
        ) {
        logger.logDebug("remoteControl | ControlledSubordinate stop error ${error.toError().message}, sendDisconnectEvent $sendDisconnectEvent, isStopped ${this.isStopped}")
        helloResponse = null
        heartbeat?.job?.cancel()
        heartbeat = null

        if (this.isStopped) return

        this.isStopped = true

        signalingManager.disconnectFromSubordinate(subordinateUuid, error)

        // Launched on dispatcher, so the manager may hear of the stop after connectionCallback has
        // already run.
        scope.launch(dispatcher) {
            remoteManager.onSubordinateStopped(subordinateUuid, error, sendDisconnectEvent, isStopped)
        }

        connectionCallback()
    }

    suspend fun stopRemotePreview() { 
        mutex.withLock {
            isStopping = true
            
            if (pipeline.nativeHandle != -1L && pipeline.gstreamer.isStreaming(pipeline.nativeHandle)) {
                val id = subordinateUuid.toString()
                if (pipeline.nativeHandle != -1L) { 
                    pipeline.gstreamer.stopStreaming(id, pipeline.nativeHandle)                    
                }
            }
        }
    }

    /** The signaling client that reaches this subordinate. */
    val signalingClient: SignalingClient
        get() = signalingManager

    /** True once the data channel to the subordinate has opened. */
    var isReady: Boolean = false

    /**
     * The data channel opened. On its first opening the subordinate gets this app's hello, the
     * manager learns that it connected, and the heartbeat starts unless the app turned it off.
     */
    suspend fun onDataChannelOpened(wasNotReady: Ref.BooleanRef) {
        // isReady is set on each opening; the rest runs only when the caller's flag marks this as
        // the first.
        isReady = true
        if (!wasNotReady.element) return
        isPending = true
        signalingClient.onDataChannelCreated(subordinateUuid)
        var isHeartbeatDisabled = false
        // Without a remoteModel, no hello is sent and the heartbeat stays on.
        remoteModel?.let { model ->
            val appInfo = model.getRemoteAppInfo()
            sendMessage(
                ControllerMessage.newBuilder().setHelloRequest(
                    MainMessages.HelloRequest.newBuilder().setAppInfo(appInfo.toProtoAppInfo()).build()
                )
            )
            isHeartbeatDisabled = appInfo.isRemoteHeartbeatDisabled
        }
        remoteManager.handleSubordinateConnected(subordinateUuid)
        if (!isHeartbeatDisabled) {
            // The heartbeat sends its requests through sendMessage, and its failure callback stops
            // the link with LostHeartbeat.
            heartbeat = Heartbeat(
                scope,
                { request -> sendMessage(ControllerMessage.newBuilder().setHeartBeatRequest(request)) },
                { stop(LostHeartbeat()) },
            )
        } else {
            logger.logDebug("remoteControl | ControlledSubordinate skipping enabling heartbeat")
        }
    }

    /** The data channel closed: the link to the subordinate ends. */
    fun onDataChannelClosed() {
        isReady = false
        stop(ConnectionFailure("DidCloseDataChannel"))
    }

    /** The subordinate's messages go to the manager; its replies go back on the data channel. */
    fun handleSubordinateMessages(messages: MainMessages.SubordinateMessages) {
        // Any message from the subordinate counts as a sign of life for the heartbeat.
        heartbeat?.lastMessageDate = Date()
        // The messages are copied into an ArrayList before going to the manager, and whatever it
        // returns is sent straight back.
        val replies = remoteManager.subordinateDidSendMessages(subordinateUuid, ArrayList(messages.messagesList))
        sendMessages(replies)
    }

    /** A data channel message that does not parse ends the link. */
    fun handleMessageParseError() {
        stop(ConnectionFailure("FailedToDeserializeSubordinateMessages"))
    }

    /** Sends the pipeline's SDP answer over the data channel (signaling is stopped). */
    fun sendSdpAnswer(response: MainMessages.WebRtcSdpResponse) {
        sendMessage(ControllerMessage.newBuilder().setWebrtcSdpResponse(response))
    }

    /** Sends the pipeline's SDP offer over the data channel (signaling is stopped). */
    fun sendSdpOffer(request: MainMessages.WebRtcSdpRequest) {
        sendMessage(ControllerMessage.newBuilder().setWebrtcSdpRequest(request))
    }
}
