/*
 * Tears down a subordinate connection in order: an optional disconnect event, the preview stop, a
 * foreground-only peer connection close, then an error report to control settings.
 */
package com.obrodex.android.remote.control

import kotlinx.coroutines.delay
import bmd.cam_app_control.v5.MainMessages
import errors.StopError

/**
 * Stops subordinate connection.
 */
internal suspend fun ControlledSubordinate.stopSubordinate(
    error: StopError,
    sendDisconnectEvent: Boolean,
    isControllerInBackground: Boolean
) {
    // The event is sent only when requested, while connected, and when the error message lacks the
    // given text. A null message skips sending.
    if (sendDisconnectEvent &&
        peerConnectionController.isConnected() &&
        error.toThrowable().message?.contains("DisconnectFromSubordinate", false) == false) {
        sendControllerMessage(
            MainMessages.ControllerMessage.newBuilder()
                .setDisconnectEvent(MainMessages.DisconnectEvent.newBuilder().build())
        )
        // Waits 100 ms after sending, before the preview and connection are torn down.
        delay(100)
    }

    stopRemotePreview()

    // Only close the peer connection when the app is running in the foreground.
    if (!isControllerInBackground) {
        peerConnectionController.closeConnection()
    }

    controlSettings?.onSubordinateDisconnected(
        subordinateId,
        error.toThrowable()
    )
}
