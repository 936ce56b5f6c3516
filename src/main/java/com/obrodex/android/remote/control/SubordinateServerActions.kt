/*
 * Handles signaling-server events for the subordinate, and needs subordinate set before any
 * callback arrives. When the controller is authorized, it initializes the pipeline and pauses new
 * connections. On a disconnect, it picks the teardown from whether the controller had authorized
 * and from the error's message. Binary data is parsed as media-sync requests for
 * RemoteControlManager, and SDP and ICE text is handed to the pipeline in launched coroutines.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import com.obrodex.android.remote.signaling.server.SignalingServer
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import unnamed.ConnectionError
import unnamed.LocalParticipantError
import unnamed.OtherParticipantError
import unnamed.ServerSocketError

class SubordinateServerActions : SignalingServer.SignalingServerActions {
    lateinit var subordinate: SubordinateRemoteControl

    override suspend fun controllerDidAuthorize() {
        with(subordinate) {
            val pipeline = this.pipeline
            logger.logDebug("remoteControl | Subordinate controllerDidAuthorize")
            this.clientStopped = false
            val initialized = pipeline.initialize(
                supportsH265 = false,
                signallingID = "stun://stun.cloud.example:3478",
                pipelineMessaging = connectionCallback
            )
            // After a failed initialize, the session ends only when there is no native handle or
            // the native side reports itself uninitialized.
            if (initialized) {
                signalingServer.pauseAcceptingConnections()
            } else {
                if (
                    (pipeline.nativeHandle != -1L && !pipeline.gstreamer.isInitialized(pipeline.nativeHandle)) ||
                    pipeline.nativeHandle == -1L
                ) {
                    stopClientAndAcceptNewConnections(LocalParticipantError(FailedToInitializePipeline))
                }
            }
        }
    }

    override suspend fun controllerDidDisconnect(wasAuthorized: Boolean, error: Error?) {
        with(subordinate) {
            val reporterManager = this.remoteControl
            val pipeline = this.pipeline
            logger.logDebug("remoteControl | Subordinate controllerDidDisconnect wasAuthorized $wasAuthorized, error ${error?.message}")
            // An authorized controller that drops before the data channel opens gets a teardown
            // first. Preview is then stopped without messaging the controller, the pipeline is
            // released, and any error is reported.
            if (wasAuthorized) {
                if (!pipeline.isDataChannelOpen()) {
                    stopClientAndAcceptNewConnections(ConnectionError(DisconnectedBeforeDataChannelOpened))
                }
                stopRemotePreview(false)
                pipeline.uninitialize()
                error?.let { reporterManager?.controllerDidDisconnect(it) }
            } else {
                // Returns early if a teardown is already under way.
                if (this.clientStopped) return
                when (error?.message) {
                    ProtocolError -> {
                        stopClientAndAcceptNewConnections(ConnectionError(ProtocolError))
                        stopRemotePreview(false)
                        pipeline.uninitialize()
                        error?.let { reporterManager?.controllerDidDisconnect(it) }
                    }
                    DisconnectFromSubordinate -> {
                        stopClientAndAcceptNewConnections(OtherParticipantError(DisconnectFromSubordinate))
                    }
                    AddressAlreadyInUse -> {
                        // With maxRetries = 2, the first two AddressAlreadyInUse errors report
                        // ServerSocketError. The third reports WebSocketError and keeps the
                        // current server.
                        if (this.retryCount < this.maxRetries) {
                            this.retryCount++
                            stopClientAndAcceptNewConnections(ServerSocketError(AddressAlreadyInUse))
                        } else {
                            stopClientAndAcceptNewConnections(ConnectionError(WebSocketError), keepCurrentServer = true)
                        }
                    }
                    else -> stopClientAndAcceptNewConnections(OtherParticipantError(InvalidPassword))
                }
            }
        }
    }

    override fun didReceiveBinaryData(buffer: ByteBuffer) {
        // Data that does not parse as a RootMessage is dropped.
        val request = try {
            MediaSync.RootMessage.parseFrom(buffer)
        } catch (_: InvalidProtocolBufferException) { return}

        // Nothing is sent when there is no manager or its reply carries no messages.
        val response = subordinate.remoteControl?.controllerDidSendMediaSyncMessage(request) ?: return
        if (!response.messagesList.isNullOrEmpty()) {
            subordinate.sendRootMessage(response) {}
        }
    }

    override suspend fun didReceiveIceCandidate(candidate: String) {
        subordinate.logger.logDebug("remoteControl | Subordinate didReceiveIceCandidate candidate $candidate")
        // The pipeline work is launched, so this returns before the candidate is applied. The same
        // holds for both SDP callbacks.
        subordinate.scope.launch {
            subordinate.pipeline.processIceCandidate(candidate)
        }
    }

    override suspend fun didReceiveSdpAnswer(sdp: String) {
        subordinate.logger.logDebug("remoteControl | Subordinate didReceiveSdpAnswer sdp $sdp")
        subordinate.scope.launch {
            subordinate.pipeline.processSdpAnswer(sdp)
        }
    }

    override suspend fun didReceiveSdpOffer(sdp: String) {
        subordinate.logger.logDebug("remoteControl | Subordinate didReceiveSdpOffer sdp $sdp")
        subordinate.scope.launch {
            subordinate.pipeline.processSdpOffer(sdp)
        }
    }
}
