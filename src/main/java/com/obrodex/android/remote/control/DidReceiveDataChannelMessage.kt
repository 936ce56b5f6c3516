/*
 * Processes one batch of subordinate messages from the data channel. It refreshes the heartbeat
 * time and stores the first hello response. Messages that cannot be converted into a status go
 * through the control settings filter and are forwarded. The remaining status-convertible messages
 * are acted on directly: disconnects, SDP offers and answers, heartbeat requests and failed
 * preview starts.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import errors.DisconnectReason
import java.util.Date

/**
 * Handles received data channel message.
 */
internal suspend fun ControlledSubordinate.didReceiveDataChannelMessage(messages: MainMessages.SubordinateMessages) {
    // The timestamp is set on every batch, before any filtering. Once the heartbeat is set to null
    // below, this line does nothing.
    heartbeat?.lastHeartbeat = Date()
    
    // This keeps only messages whose case cannot be converted into a status. These are the
    // messages used for forwarding and for the hello lookup.
    val allMessages = messages.messagesList.toMutableList().filter { message ->
        !message.messageCase.canBeConvertedInStatus()
    }
    
    // Store hello response and process it
    if (helloResponse == null) {
        // The lookup runs only while no hello is stored. A batch without a hello leaves it null,
        // so the next batch tries again.
        helloResponse = allMessages.firstOrNull { it.hasHelloResponse() }?.helloResponse
        helloResponse?.let { hello ->
            heartbeat?.let { hb ->
                if (hello.appInfo.debugInfo.isHeartbeatDisabled) {
                    logger.info("remoteControl | ControlledSubordinate stopping heartbeat by Subordinate request")
                    hb.job?.cancel()
                    heartbeat = null
                }
            }
        }
    }
    
    // Filter messages through control settings and send them if any remain
    controlSettings?.let { cs ->
        if (allMessages.isNotEmpty()) {
            val filteredMessages = cs.filterMessages(subordinateId, allMessages)
            if (filteredMessages.isNotEmpty()) {
                sendMessages(filteredMessages)
            }
        }
    }
    
    // Handle each message that was not forwarded, once
    val allMessagesToProcess = messages.messagesList - allMessages.toSet()
    // Subtracting the set removes every message kept above, so this loop sees only
    // status-convertible messages.
    for (message in allMessagesToProcess) {
        if (message.hasDisconnectEvent()) {
            logger.info("remoteControl | ControlledSubordinate message hasDisconnectEvent $message")
            stop(DisconnectReason("LostConnectionIntentional"), false)
        } else if (message.hasWebrtcSdpRequest()) {
            peerConnectionController.handleSdpOffer(message.webrtcSdpRequest.data)
        } else if (message.hasWebrtcSdpResponse()) {
            peerConnectionController.handleSdpAnswer(message.webrtcSdpResponse.data)
        } else if (message.hasHeartBeatRequest()) {
            logger.info("remoteControl | ControlledSubordinate message hasHeartBeatRequest $message")
            // When the flag is set, no response is sent, but the request has still been logged.
            if (!isHeartbeatResponseDisabled) {
                sendControllerMessage(
                    MainMessages.ControllerMessage.newBuilder()
                        .setHeartBeatResponse(MainMessages.HeartBeatResponse.newBuilder().build())
                )
            }
        } else if (message.hasStartPreviewResponse() &&
            message.startPreviewResponse.status != MainMessages.StartPreviewStatus.START_PREVIEW_STATUS_OKAY) {
            logger.error("remoteControl | ControlledSubordinate message: Failed to start preview for $subordinateId", false)
            stopRemotePreview()
        }
    }
}
