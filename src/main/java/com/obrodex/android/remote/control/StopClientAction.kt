/*
 * Shuts down the subordinate's remote session in a fixed order. It stops the remote preview,
 * optionally tells the controller it is leaving, disconnects the peer connection, stops the
 * signaling server and reports the error to settings. The disconnect event is sent before the peer
 * connection is closed because it travels over that connection.
 */
package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import kotlinx.coroutines.delay
import z3.ConnectionErrorWrapper
import z3.StopError

class StopClientAction(
    private val subordinate: Subordinate,
    private val sendDisconnectEvent: Boolean,
    private val error: ConnectionErrorWrapper,
) {
    suspend operator fun invoke() {
        subordinate.stopRemotePreview(false)

        if (sendDisconnectEvent) {
            // The event goes out only when it was requested and the peer connection is still open;
            // the 100 ms pause runs only in that case.
            if (subordinate.peerConnection.isOpen()) {
                val disconnectEvent: MainMessages.DisconnectEvent =
                    MainMessages.DisconnectEvent
                        .newBuilder()
                        .build()

                subordinate.sendMessage(MainMessages.SubordinateMessage.newBuilder().setDisconnectEvent(disconnectEvent))

                // Wait briefly before disconnecting the pipeline
                delay(100)
            }
        }
        subordinate.peerConnection.disconnect()
        // The first flag is false only for the DisconnectSubordinateInBackground error, and
        // without a disconnect event the server receives a LostConnectionIntentional StopError
        // instead of the given error.
        subordinate.signalingServer().stop(
            error.toException().message != "DisconnectSubordinateInBackground",
            if (sendDisconnectEvent) error.toException() else StopError("LostConnectionIntentional").toException(),
        )

        // The error is reported after shutdown and skipped when there are no settings.
        subordinate.settings?.reportError(error.toException())
    }
}
