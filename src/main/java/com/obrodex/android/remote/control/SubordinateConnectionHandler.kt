/*
 * Relays signaling-connection events for the subordinate side. Each SDP, ICE, binary and
 * authorization callback is forwarded unchanged to the subordinate's SubordinateServerActions.
 * Only didStop adds logic: it shuts the signaling server down once, then reports the disconnect
 * when an error is present.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.RemoteControlSignaling
import com.obrodex.android.remote.signaling.server.SignalingServerConnection
import java.nio.ByteBuffer
import unnamed.OtherParticipantError

internal class SubordinateConnectionHandler(
    var subordinate: SubordinateRemoteControl,
) : SignalingServerConnection.SignalingServerConnectionActions {

    override suspend fun didReceiveSdpOffer(sdpOffer: String) {
        subordinate.serverActions.didReceiveSdpOffer(sdpOffer)
    }

    override suspend fun didAuthorize() {
        subordinate.logger.logDebug("remoteControl | Subordinate didAuthorize")
        subordinate.serverActions.controllerDidAuthorize()
    }

    override fun didReceiveBinaryData(buffer: ByteBuffer) {
        subordinate.serverActions.didReceiveBinaryData(buffer)
    }

    override suspend fun didReceiveIceCandidate(iceCandidateString: String) {
        subordinate.serverActions.didReceiveIceCandidate(iceCandidateString)
    }

    override suspend fun didReceiveSdpAnswer(sdpAnswerString: String) {
        subordinate.serverActions.didReceiveSdpAnswer(sdpAnswerString)
    }

    override suspend fun didStop(error: Error?) {
        val server = subordinate.signalingServer
        subordinate.logger.logDebug("remoteControl | Subordinate didStop error ${error?.message}, signalingServer.isStopped ${server.isStopped}")

        // This is read before the server is stopped below, so the authorization state from the
        // moment of disconnection is what gets reported.
        val wasAuthorized = server.clientConnection?.getProtoStateUponDisconnection() == RemoteControlSignaling.ProtoState.authorized
        // isStopped is set before acting, so a repeated didStop skips this block. A bye error ends
        // the session through notifyParticipantError instead of stopping the server directly.
        if (!server.isStopped) {
            server.isStopped = true
            if (error?.message == "ByeMessage") {
                subordinate.notifyParticipantError(OtherParticipantError().apply { message = "ByeMessage" })
            } else {
                server.stop(wasAuthorized, error)
            }
        }
        // This runs whether or not the server was already stopped. A null error (a plain stop) is
        // never reported as a disconnect.
        if (error != null) {
            subordinate.serverActions.controllerDidDisconnect(wasAuthorized, error)
        }
    }
}
