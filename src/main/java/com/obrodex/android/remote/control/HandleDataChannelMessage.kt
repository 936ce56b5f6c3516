/*
 * Processes one batch of subordinate messages in two passes. Messages of the seven listed kinds
 * are handled here, and every other message is forwarded to remoteManager, whose replies are sent
 * back. Between the passes, the first hello response seen is stored and may cancel the running
 * heartbeat. The local messages are then handled in order: a disconnect stops the session, SDP
 * data goes to pipeline, heartbeat requests are answered, and a failed preview start stops the
 * remote preview.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.Date
import unnamed.OtherParticipantError

internal suspend fun ControlledSubordinate.handleDataChannelMessage(
    messages: MainMessages.SubordinateMessages
) {
    // The arrival time of the batch is recorded as the last beat whatever it contains, even when
    // the batch is empty.
    heartbeat?.lastBeat = Date()
    val list = messages.messagesList
    val forwarded = mutableListOf<MainMessages.SubordinateMessage>()
    // collect the messages that are not handled here
    list.forEach {
        // ICE candidate and heartbeat response messages stay local but match no branch in the
        // second pass, so they are dropped.
        when (it.messageCase) {
            MainMessages.SubordinateMessage.MessageCase.HEART_BEAT_REQUEST -> Unit
            MainMessages.SubordinateMessage.MessageCase.HEART_BEAT_RESPONSE -> Unit
            MainMessages.SubordinateMessage.MessageCase.WEBRTC_ICE_CANDIDATE -> Unit
            MainMessages.SubordinateMessage.MessageCase.WEBRTC_SDP_REQUEST -> Unit
            MainMessages.SubordinateMessage.MessageCase.WEBRTC_SDP_RESPONSE -> Unit
            MainMessages.SubordinateMessage.MessageCase.START_PREVIEW_RESPONSE -> Unit
            MainMessages.SubordinateMessage.MessageCase.DISCONNECT_EVENT -> Unit
            else -> forwarded.add(it)
        }
    }
    // The hello response is read only once. After a batch that contains one, later hello responses
    // and the heartbeat check are skipped.
    if (helloResponse == null) {
        for (sm in forwarded) {
            if (sm.hasHelloResponse()) {
                helloResponse = sm.helloResponse
                break
            }
        }
        helloResponse?.let { response ->
            heartbeat?.let { holder ->
                if (response.appInfo.debugInfo.isHeartbeatDisabled) {
                    logger.logDebug("remoteControl | ControlledSubordinate stopping heartbeat by Subordinate request")
                    // Clearing heartbeat as well as cancelling its job makes later batches skip
                    // the lastBeat update.
                    holder.job?.cancel()
                    heartbeat = null
                }
            }
        }
    }
    // Nothing is forwarded when remoteManager is null or no message needs forwarding, and nothing
    // is sent back for an empty reply list.
    remoteManager?.let { manager ->
        if (forwarded.isNotEmpty()) {
            val reply = manager.handleSubordinateMessages(
                subordinateUuid = subordinateUuid,
                messages = forwarded,
            )
            if (reply.isNotEmpty()) {
                sendMessages(reply)
            }
        }
    }

    // handle the messages that were not forwarded
    val destination = forwarded.toSet()
    // Local and forwarded messages differ in message case, so removing the forwarded set leaves
    // exactly the local ones, in order and with duplicates kept.
    val results = list - destination
    results.forEach { result ->
        result.hasDisconnectEvent().ifTrue {
            logger.logDebug("remoteControl | ControlledSubordinate message hasDisconnectEvent $result")
            val otherParticipantError = OtherParticipantError()
            otherParticipantError.message = "LostConnectionIntentional"
            stop(otherParticipantError, sendDisconnectEvent = false, isControllerInBackground = false)
        }.ifFalse {
            result.hasWebrtcSdpRequest().ifTrue {
                pipeline.processSdpOffer(
                    result.webrtcSdpRequest.data
                )
            }.ifFalse {
                result.hasWebrtcSdpResponse().ifTrue {
                    pipeline.processSdpAnswer(result.webrtcSdpResponse.data)
                }.ifFalse {
                    result.hasHeartBeatRequest().ifTrue {
                        logger.logDebug("remoteControl | ControlledSubordinate message hasHeartBeatRequest $result")
                        // While in the background, heartbeat requests are only logged and get no
                        // response.
                        if (!isInBackground) {
                            val response = MainMessages.HeartBeatResponse.newBuilder().build()
                            sendMessage(MainMessages.ControllerMessage.newBuilder().setHeartBeatResponse(response))
                        }
                    }.ifFalse {
                        result.hasStartPreviewResponse().ifTrue {
                            // Any status other than START_PREVIEW_STATUS_OKAY logs an error and
                            // stops the remote preview.
                            if (result.startPreviewResponse.status != MainMessages.StartPreviewStatus.START_PREVIEW_STATUS_OKAY) {
                                logger.logError(
                                    "remoteControl | ControlledSubordinate message: Failed to start preview for $subordinateUuid",
                                    false
                                )
                                stopRemotePreview()
                            }
                        }
                    }
                }
            }
        }
    }
}
