package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.camera.model.RemoteModel
import kotlin.jvm.internal.Ref

internal suspend fun ControlledSubordinate.openDataChannel(
    isHeartbeatDisabled: Ref.BooleanRef
) {
    // The subordinate is marked pending before anything is sent on the new channel.
    isPending = true
    signalingClient.onDataChannelCreated(subordinateUuid)
    // With no remoteModel, no hello request is sent and isHeartbeatDisabled keeps its incoming
    // value.
    remoteModel?.let { provider ->
        val info = (provider as RemoteModel).getAppInfo()
        // The cast throws ClassCastException if remoteModel is not a RemoteModel.
        val builder: MainMessages.ControllerMessage.Builder = MainMessages.ControllerMessage.newBuilder().setHelloRequest(
            MainMessages.HelloRequest.newBuilder().setAppInfo(
                info.toProtoAppInfo()
            ).build()
        )
        sendMessage(builder)
        // This is set after the hello is sent, so the check below uses the app's own setting.
        isHeartbeatDisabled.element = info.isRemoteHeartbeatDisabled
    }
    remoteManager?.handleSubordinateConnected(subordinateUuid)
    // only start the heartbeat when it isn't disabled
    if (!isHeartbeatDisabled.element) {
        // The Heartbeat is kept so that a later hello response can cancel it.
        heartbeat = Heartbeat(
            sendHeartbeat = { request, ->
                sendHeartBeatRequest(request)
            },
            attemptHeartbeat = {
                heartbeatTimeout()
            },
            scope = scope,
            dispatcher = dispatcher,
        )
    } else {
        logger.logDebug("remoteControl | ControlledSubordinate skipping enabling heartbeat")
    }
}
