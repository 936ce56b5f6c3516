package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.model.GsPipelineMessaging
import unnamed.ConnectionFailure

/**
 * The subordinate side's pipeline callbacks: signalling goes to the controller through the
 * signaling server until the data channel is open, and over the data channel after that.
 */
class SubordinateMessagingListener : GsPipelineMessaging {
    lateinit var session: Subordinate

    override fun didCloseDataChannel() {
        val sc = session
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCloseDataChannel")
        // Any close of the data channel ends the session.
        sc.stopClientAndAcceptNewConnections(ConnectionFailure("DidCloseDataChannel"))
    }

    override fun didCreateIceCandidate(candidate: String, sdpMLineIndex: Int) {
        val sc = session
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateIceCandidate $candidate, sdpMLineIndex $sdpMLineIndex")
        sc.signalingServer.sendIceCandidate(candidate)
    }

    override fun didCreateSdpAnswer(sdp: String) {
        val sc = session
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpAnswer $sdp")
        // Once the data channel is open, renegotiation is sent over it as a protobuf response.
        // Before that, only the signaling server can carry the answer.
        if (sc.pipeline.isDataChannelOpen()) {
            sc.didCreateSdpAnswer(MainMessages.WebRtcSdpResponse.newBuilder().setData(sdp).build())
        } else {
            sc.signalingServer.sendSdpAnswer(sdp)
        }
    }

    override fun didCreateSdpOffer(sdp: String) {
        val sc = session
        val isDataChannelOpen = sc.pipeline.isDataChannelOpen()
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpOffer isDataChannelOpen $isDataChannelOpen sdp $sdp")
        // Offers follow the same routing, sent as a request message.
        if (isDataChannelOpen) {
            sc.didCreateSdpOffer(MainMessages.WebRtcSdpRequest.newBuilder().setData(sdp).build())
        } else {
            sc.signalingServer.sendSdpOffer(sdp)
        }
    }

    override fun didOpenDataChannel() {
        val sc = session
        val controllerInfo = sc.signalingServer.controllerInfo
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didOpenDataChannel controllerInfo $controllerInfo subordinateActions ${sc.remoteControl}")
        if (controllerInfo != null) {
            sc.didOpenDataChannel(controllerInfo)
        } else {
            // An open channel with no controller info cannot be tied to a controller, so the
            // session stops.
            sc.stopClientAndAcceptNewConnections(ConnectionFailure("DataChannelOpenedButNoControllerInfoIsAvailable"))
        }
    }

    override fun didReceiveDataChannelMessage(data: ByteArray) {
        val sc = session
        // Any exception while parsing stops the session.
        try {
            val messages = MainMessages.ControllerMessages.parseFrom(data)
            sc.logger.logDebug("remoteControl | Subordinate didReceiveDataChannelMessage $messages")
            sc.didReceiveDataChannelMessage(messages)
        } catch (e: Exception) {
            sc.stopClientAndAcceptNewConnections(ConnectionFailure("FailedToDeserializeControllerMessages"))
        }
    }
}
