/*
 * Tears down one subordinate connection in a fixed order. It may first tell the subordinate about
 * the disconnect, then stops the remote preview, uninitializes the pipeline unless the controller
 * is in the background, and finally reports the error to remoteManager.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import kotlinx.coroutines.delay
import unnamed.ParticipantFailure

internal suspend fun ControlledSubordinate.stopSuspending(
    sendDisconnectEvent: Boolean,
    error: ParticipantFailure,
    isControllerInBackground: Boolean,
) {
    if (sendDisconnectEvent && pipeline.isDataChannelOpen) {
        val message = error.toError().message
        // A null message, or one that contains "DisconnectFromSubordinate" (case-sensitive), skips
        // both the disconnect event and the 100 ms pause.
        if (message != null && !message.contains("DisconnectFromSubordinate", ignoreCase = false)) {
            val builder = MainMessages.ControllerMessage.newBuilder().setDisconnectEvent(
                MainMessages.DisconnectEvent.newBuilder().build()
            )
            sendMessage(builder)
            // short pause after sending the disconnect event
            delay(100L)
        }
    }

    stopRemotePreview()
    if(!isControllerInBackground) {
        pipeline.uninitialize()
    }
    remoteManager?.subordinateDidDisconnect(subordinateUuid, error.toError())
}
