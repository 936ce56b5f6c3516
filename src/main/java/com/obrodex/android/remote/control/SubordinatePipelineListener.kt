/*
 * Bridges pipeline callbacks to a ControlledSubordinate. Lifecycle events and parsed messages are
 * forwarded into the subordinate's coroutine scope, and ICE candidates go to the signaling client.
 * SDP offers and answers either go through signaling or are wrapped as protobuf messages and sent
 * through the subordinate. controlledSubordinate must be assigned before any callback fires.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.model.GsPipelineMessaging
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SubordinatePipelineListener : GsPipelineMessaging {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var controlledSubordinate: ControlledSubordinate

    override fun didCloseDataChannel() {
        val sub = controlledSubordinate
        sub.logger.logDebug("remoteControl | ControlledSubordinate didCloseDataChannel")
        sub.scope.launch(sub.dispatcher) { sub.onDataChannelClosed() }
    }

    override fun didCreateIceCandidate(candidate: String, sdpMlineIndex: Int) {
        val sub = controlledSubordinate
        sub.signalingClient.sendIceCandidateToSubordinate(
            sub.subordinateUuid, candidate
        )
    }

    override fun didCreateSdpAnswer(sdp: String) {
        val sub = controlledSubordinate
        val client = sub.signalingClient
        // If signaling is stopped while the pipeline still runs, the answer goes through
        // sendSdpAnswer; otherwise it is addressed to the subordinate's uuid via signaling.
        if (client.isStopped && sub.pipeline.isRunning) {
            val sdpMessage = MainMessages.WebRtcSdpResponse.newBuilder().setData(sdp).build()
            sub.scope.launch { sub.sendSdpAnswer(sdpMessage) }
        } else {
            client.sendSdpAnswerToSubordinate(sub.subordinateUuid, sdp)
        }
    }

    override fun didCreateSdpOffer(sdp: String) {
        val sub = controlledSubordinate
        val client = sub.signalingClient
        if (client.isStopped && sub.pipeline.isRunning) {
            val sdpMessage = MainMessages.WebRtcSdpRequest.newBuilder().setData(sdp).build()
            sub.scope.launch { sub.sendSdpOffer(sdpMessage) }
        } else {
            client.sendSdpOfferToSubordinate(sub.subordinateUuid, sdp)
        }
    }

    override fun didOpenDataChannel() {
        val sub = controlledSubordinate
        sub.logger.logDebug("remoteControl | ControlledSubordinate didOpenDataChannel")
        val wasNotReady = Ref.BooleanRef()
        // Readiness is captured at callback time, before the coroutine starts, so a later change
        // to isReady does not alter what onDataChannelOpened receives.
        wasNotReady.element = !sub.isReady
        sub.scope.launch(sub.dispatcher) { sub.onDataChannelOpened(wasNotReady) }
    }

    override fun didReceiveDataChannelMessage(data: ByteArray) {
        val sub = controlledSubordinate
        try {
            val message = MainMessages.SubordinateMessages.parseFrom(data)
            sub.scope.launch { sub.handleSubordinateMessages(message) }
        } catch (exception: Exception) {
            // Unlike parsed messages, which are launched, a parse failure blocks the callback
            // thread until handleMessageParseError returns.
            runBlocking { sub.handleMessageParseError() }
        }
    }
}
