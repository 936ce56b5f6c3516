/*
 * Ends the current controller session in a fixed order: it stops the remote preview, optionally
 * notifies the controller, closes the pipeline, stops the signaling server and then tells the
 * remote camera why it stopped. The disconnect event is sent before the pipeline is closed, since
 * it travels over that pipeline.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages.DisconnectEvent
import bmd.cam_app_control.v5.MainMessages.SubordinateMessage

import errors.LostConnectionIntentional
import errors.SubordinateError

import kotlinx.coroutines.delay

internal suspend fun Subordinate.stopClientAndAcceptNewConnections(
    sendDisconnectEvent: Boolean,
    error: SubordinateError
) {
    stopRemotePreview(false)

    if (sendDisconnectEvent && pipeline.isConnected()) {
        val builder = SubordinateMessage.newBuilder()
            .setDisconnectEvent(DisconnectEvent.newBuilder().build())
        sendMessage(builder)

        // Waits 100 ms after sending so the event has time to go out before close() is called
        // below.
        delay(100L)
    }

    pipeline.close()

    // The server restarts unless the error message is "DisconnectSubordinateInBackground". The
    // cause is the given error only when a disconnect event was requested, and
    // LostConnectionIntentional otherwise.
    signalingServer.stop(
        restart = error.toThrowable().message != "DisconnectSubordinateInBackground",
        cause = if (sendDisconnectEvent) error.toThrowable() else LostConnectionIntentional("LostConnectionIntentional").toError()
    )

    // When remoteCamera is null, the safe call skips this step and the camera gets no stop
    // notification.
    remoteCamera?.handleStop(error.toThrowable())
}
