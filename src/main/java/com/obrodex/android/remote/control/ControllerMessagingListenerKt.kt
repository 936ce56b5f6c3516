/*
 * The controller side's signaling callbacks route each event about a subordinate phone (discovery,
 * authorization, SDP and ICE exchange, binary media-sync messages and loss) into the Controller's
 * state and on to the remote manager. Authorization builds a ControlledSubordinate, stores it in
 * controller.controllers by uuid and starts its pipeline. Later SDP and ICE messages find it there
 * and run on its dispatcher. Undiscovery records the uuid in backgroundUuids, and rediscovery of
 * such a uuid reconnects it with the saved password.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_media_sync.v1.MediaSync
import com.google.protobuf.InvalidProtocolBufferException
import com.obrodex.android.remote.GstreamerPipeline
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.OtherParticipantError
import unnamed.ParticipantUndiscovered

class ControllerMessagingListener : SignalingClient.SignalingClientActions {
    /**
     * Must be assigned before the first callback arrives, because every handler reads it, and
     * reading a lateinit property before assignment throws.
     */
    lateinit var controller: Controller

    override suspend fun didAuthorizeWithSubordinate(uuid: UUID, subordinateInfo: ParticipantInfo) {
        val controller = controller
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging didAuthorizeWithSubordinate $uuid")
        // With no remote manager the authorization is ignored, so no ControlledSubordinate is
        // built or stored.
        val remoteManager = controller.remoteManager ?: return
        val subordinate = ControlledSubordinate(
            subordinateUuid = uuid,
            logger = controller.logger,
            // When the subordinate stops, its entry is dropped unless the controller went to the
            // background (then the entry stays for the reconnect).
            connectionCallback = {
                if (!controller.isControllerInBackground) controller.controllers.remove(uuid)
            },
            signalingManager = controller.getSignalingClient(),
            streamingSink = controller.streamingSink,
            scope = controller.scope,
            dispatcher = controller.sendDispatcher,
            remoteManager = remoteManager,
            // Copies the controller's started flag as it is now; later changes are not reflected.
            socketIsReady = controller.isStarted,
            info = subordinateInfo,
            pipeline = GstreamerPipeline(controller.sendDispatcher, controller.context),
        )
        // The remote model and stun listener are set before the entry is put in controllers and
        // before initPipeline is launched.
        subordinate.remoteModel = controller.remoteModel
        subordinate.stunListener = SubordinatePipelineListener().also { it.controlledSubordinate = subordinate }
        // The entry is stored before the pipeline starts, so SDP and ICE messages for this uuid
        // can be routed to it; a second authorization for the same uuid replaces the entry.
        controller.controllers[uuid] = subordinate
        controller.scope.launch { subordinate.initPipeline() }
    }

    override suspend fun didDisconnectFromSubordinate(uuid: UUID, error: Error?) {
        val owner = controller
        val manager = owner.remoteManager
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didDisconnectFromSubordinate $uuid, error ${error?.message}")
        val controlled = owner.controllers[uuid]
        // A subordinate that is still pending, or one with no entry, is reported to the manager
        // directly; an established one is instead stopped with a
        // DisconnectedBeforeDataChannelOpened error.
        if (controlled != null && !controlled.isPending) {
            controlled.stop(OtherParticipantError("DisconnectedBeforeDataChannelOpened"), true, false)
        } else {
            manager?.subordinateDidDisconnect(uuid, error)
        }
        // Only these three failures restart discovery; a null error or any other message does not.
        when (error?.message) {
            "UnableToConnectPassword", "UnableToConnectError", "FailedToConnect" -> owner.resetControllerDiscovery()
        }
    }

    override suspend fun didDiscoverSubordinate(info: ParticipantInfo, controllerInfo: ParticipantInfo) {
        val owner = controller
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didDiscoverSubordinate info $info, controllerInfo $controllerInfo")
        // remove returns true only for a uuid that didUndiscoverSubordinate recorded, so only a
        // subordinate that went away is reconnected here, and only if a password was saved for it.
        if (owner.backgroundUuids.remove(info.uuid)) {
            owner.passwords[info.uuid]?.let { password -> owner.connect(info.uuid, password) }
        }
        // The manager hears of every discovery, whether reconnected or not, on the send dispatcher
        // rather than inside this callback.
        owner.scope.launch(owner.sendDispatcher) {
            owner.remoteManager?.onSubordinateDiscovered(info, controllerInfo)
        }
    }

    override fun didReceiveBinaryData(uuid: UUID, data: ByteBuffer) {
        val owner = controller
        // Data that is not a valid MediaSync RootMessage is dropped without a reply.
        val request = try {
            MediaSync.RootMessage.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        val reply = owner.remoteManager?.subordinateDidSendMediaSyncMessage(uuid, request)
        // The manager's reply goes back only to the sender, and only when it holds at least one
        // message.
        if (reply != null && reply.messagesList.isNotEmpty()) {
            owner.sendMessage(reply, listOf(uuid))
        }
    }

    override suspend fun didReceiveIceCandidate(uuid: UUID, candidate: String) {
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveIceCandidate $uuid, candidate $candidate")
        // Messages for a uuid with no stored entry are ignored; the pipeline work is launched on
        // the subordinate's dispatcher, so this callback returns without waiting for it.
        val subordinate = controller.controllers[uuid] ?: return
        subordinate.scope.launch(subordinate.dispatcher) { subordinate.pipeline.processIceCandidate(candidate) }
    }

    override suspend fun didReceiveSdpAnswer(uuid: UUID, sdp: String) {
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveSdpAnswer $uuid, sdp $sdp")
        // Same routing as ICE candidates: an unknown uuid is ignored and the answer is processed
        // on the subordinate's dispatcher.
        val subordinate = controller.controllers[uuid] ?: return
        subordinate.scope.launch(subordinate.dispatcher) { subordinate.pipeline.processSdpAnswer(sdp) }
    }

    override suspend fun didReceiveSdpOffer(uuid: UUID, sdp: String) {
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveSdpOffer $uuid, sdp $sdp")
        val subordinate = controller.controllers[uuid] ?: return
        subordinate.scope.launch(subordinate.dispatcher) { subordinate.pipeline.processSdpOffer(sdp) }
    }

    override suspend fun didUndiscoverSubordinate(uuid: UUID, ip: String?) {
        val owner = controller
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didUndiscoverSubordinate $uuid")
        val subordinate = owner.controllers[uuid]
        if (subordinate != null) {
            // Recording the uuid lets a later didDiscoverSubordinate reconnect it; the entry
            // itself is kept while the controller is in the background, and the stop reason is
            // ParticipantUndiscovered.
            owner.backgroundUuids.add(uuid)
            if (!owner.isControllerInBackground) {
                owner.controllers.remove(uuid)
            }
            subordinate.stop(ParticipantUndiscovered(), false, false)
        }
        // The callback is told even when no entry existed for the uuid.
        owner.remoteManager?.subordinateCallback?.onSubordinateUndiscovered(uuid, ip, RemoteCamera.RemoteCameraType.BmdCamApp)
    }

    override suspend fun subordinateInfoDidChange(info: ParticipantInfo, controllerInfo: ParticipantInfo) {
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging subordinateInfoDidChange info $info, controllerInfo $controllerInfo")
        controller.remoteManager?.subordinateCallback?.onSubordinateInfoChanged(info, controllerInfo)
    }
}
