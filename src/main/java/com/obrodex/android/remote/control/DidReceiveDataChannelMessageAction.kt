/*
 * Handles one batch of controller messages that arrives on the data channel. It stamps the receive
 * time on the heartbeat and splits the batch into two groups: messages the subordinate handles
 * itself (hello, disconnect, SDP offer and answer, heartbeat request) and everything else. It
 * keeps the first hello request it sees and passes the other messages through the settings filter
 * to forwardMessages. Last, it acts on the disconnect, SDP and heartbeat messages in batch order.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.Date
import z3.LostConnection

class DidReceiveDataChannelMessageAction(
    private val subordinate: Subordinate,
    private val messages: MainMessages.ControllerMessages,
) {
    suspend operator fun invoke() {
        // The time is refreshed on every batch, even an empty one, and the null-safe access skips
        // it when no heartbeat is running.
        subordinate.heartbeat?.lastReceived = Date()

        val to_be_forwarded = mutableListOf<MainMessages.ControllerMessage>()
        // Messages whose case is in this set are never forwarded, so a batch of [hello, X,
        // heartbeat request] forwards only X.
        val to_be_treated_by_subordinate =
            setOf(
                MainMessages.ControllerMessage.MessageCase.HELLO_REQUEST,
                MainMessages.ControllerMessage.MessageCase.DISCONNECT_EVENT,
                MainMessages.ControllerMessage.MessageCase.WEBRTC_SDP_REQUEST,
                MainMessages.ControllerMessage.MessageCase.WEBRTC_SDP_RESPONSE,
                MainMessages.ControllerMessage.MessageCase.HEART_BEAT_REQUEST,
            )

        // Filter out messages that will be handled by Subordinate
        for (msg in messages.messagesList) {
            if (!to_be_treated_by_subordinate.contains(msg.messageCase)) {
                to_be_forwarded.add(msg)
            }
        }

        // Iterate through the received messages to discover the first hello request
        if (subordinate.helloRequest == null) {
            // Only the first hello in a batch is kept, and only while none has been kept before,
            // so later hellos never replace it.
            for (msg: MainMessages.ControllerMessage in messages.messagesList) {
                if (msg.hasHelloRequest()) {
                    subordinate.helloRequest = msg.helloRequest
                    break
                }
            }

            if (subordinate.helloRequest != null) {
                val hello: MainMessages.HelloRequest = subordinate.helloRequest!!
                val heartbeat = subordinate.heartbeat
                // A controller debug flag can switch the heartbeat off: its job is cancelled and
                // the field cleared, so later batches skip the timestamp update.
                if (heartbeat != null && hello.appInfo.debugInfo.isHeartbeatDisabled) {
                    subordinate.logger.log("remoteControl | Subordinate stopping heartbeat by Controller request")
                    // Disabling heartbeat by Controller's request when debugging
                    heartbeat.job?.cancel(null)
                    subordinate.heartbeat = null
                }
            }
        }

        val settings = subordinate.settings
        // With no settings object nothing is forwarded, but the batch still reaches the handling
        // loop below.
        if (settings != null && to_be_forwarded.isNotEmpty()) {
            // Filter the forwarded messages through settings.
            val to_be_processed_by_settings = settings.filterMessages(to_be_forwarded)

            // Next, forward all filtered messages that are not disconnect, heartbeat, and sdp correspondence
            if (to_be_processed_by_settings.isNotEmpty()) {
                subordinate.forwardMessages(to_be_processed_by_settings)
            }
        }

        // Last, treat messages intended for Subordinate
        for (msg in to_be_forwarded + messages.messagesList) {
            // Forwarded messages match none of these branches because their cases are outside the
            // set above. Only disconnect, SDP and heartbeat-request messages act here, hello
            // requests are left alone, and the loop keeps going after a disconnect.
            if (msg.hasDisconnectEvent()) {
                subordinate.logger.log("remoteControl | Subordinate didReceiveDataChannelMessage message hasDisconnectEvent $msg")
                subordinate.closeConnection(LostConnection("LostConnectionIntentional"), false)
            } else if (msg.hasWebrtcSdpRequest()) {
                subordinate.peerConnection.receiveSdpOffer(msg.webrtcSdpRequest.data)
            } else if (msg.hasWebrtcSdpResponse()) {
                subordinate.peerConnection.receiveSdpAnswer(msg.webrtcSdpResponse.data)
            } else if (msg.hasHeartBeatRequest()) {
                subordinate.logger.log("remoteControl | Subordinate didReceiveDataChannelMessage message hasHeartBeatRequest $msg")
                // An empty response is sent back for each heartbeat request received.
                val heartbeatResponse: MainMessages.HeartBeatResponse = MainMessages.HeartBeatResponse.newBuilder().build()

                subordinate.sendMessage(MainMessages.SubordinateMessage.newBuilder().setHeartBeatResponse(heartbeatResponse))
            }
        }
    }
}
