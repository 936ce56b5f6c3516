/*
 * Passes the subordinate pipeline's events to the Subordinate held in session. ICE candidates go
 * out through the signaling server. Each SDP answer or offer picks its route by checking, at that
 * moment, whether the data channel is open. Closing the channel, a failed parse, and an open
 * channel without controller info each end in stopClientAndAcceptNewConnections, each with its own
 * ConnectionFailure reason.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.model.GsPipelineMessaging
import unnamed.ConnectionFailure

/**
 * The subordinate side's pipeline callbacks: signalling goes to the controller through the
 * signaling server until the data channel is open, and over the data channel after that.
 */
class SubordinateMessagingListener : GsPipelineMessaging {
    /**
     * Must be assigned before the pipeline calls back, because every handler reads it, and reading
     * a lateinit property before assignment throws.
     */
    lateinit var session: Subordinate

    override fun didCloseDataChannel() {
        val subordinate = session
        subordinate.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCloseDataChannel")
        subordinate.stopClientAndAcceptNewConnections(ConnectionFailure("DidCloseDataChannel"))
    }

    override fun didCreateIceCandidate(candidate: String, sdpMLineIndex: Int) {
        val subordinate = session
        subordinate.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateIceCandidate $candidate, sdpMLineIndex $sdpMLineIndex")
        // Candidates go to the signaling server whether or not the data channel is open;
        // sdpMLineIndex is only logged.
        subordinate.signalingServer.sendIceCandidate(candidate)
    }

    override fun didCreateSdpAnswer(sdp: String) {
        val subordinate = session
        subordinate.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpAnswer $sdp")
        // Checked on every call, so an answer created after the channel has opened, as in a
        // renegotiation, is wrapped in a WebRtcSdpResponse and sent through the session instead of
        // the server.
        if (subordinate.pipeline.isDataChannelOpen()) {
            subordinate.didCreateSdpAnswer(MainMessages.WebRtcSdpResponse.newBuilder().setData(sdp).build())
        } else {
            subordinate.signalingServer.sendSdpAnswer(sdp)
        }
    }

    override fun didCreateSdpOffer(sdp: String) {
        val subordinate = session
        // Read once, so the log line and the branch see the same value.
        val isDataChannelOpen = subordinate.pipeline.isDataChannelOpen()
        subordinate.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpOffer isDataChannelOpen $isDataChannelOpen sdp $sdp")
        if (isDataChannelOpen) {
            subordinate.didCreateSdpOffer(MainMessages.WebRtcSdpRequest.newBuilder().setData(sdp).build())
        } else {
            subordinate.signalingServer.sendSdpOffer(sdp)
        }
    }

    override fun didOpenDataChannel() {
        val subordinate = session
        val controllerInfo = subordinate.signalingServer.controllerInfo
        subordinate.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didOpenDataChannel controllerInfo $controllerInfo subordinateActions ${subordinate.remoteControl}")
        // The controller info is taken from the signaling server; if it is null, the open channel
        // is not used, and the client is stopped so that new connections are accepted.
        if (controllerInfo != null) {
            subordinate.didOpenDataChannel(controllerInfo)
        } else {
            subordinate.stopClientAndAcceptNewConnections(ConnectionFailure("DataChannelOpenedButNoControllerInfoIsAvailable"))
        }
    }

    override fun didReceiveDataChannelMessage(data: ByteArray) {
        val subordinate = session
        // Any exception while parsing stops the session.
        try {
            val messages = MainMessages.ControllerMessages.parseFrom(data)
            subordinate.logger.logDebug("remoteControl | Subordinate didReceiveDataChannelMessage $messages")
            // This call is inside the try as well, so an exception thrown while handling the
            // messages is also reported as FailedToDeserializeControllerMessages.
            subordinate.didReceiveDataChannelMessage(messages)
        } catch (e: Exception) {
            subordinate.stopClientAndAcceptNewConnections(ConnectionFailure("FailedToDeserializeControllerMessages"))
        }
    }
}
