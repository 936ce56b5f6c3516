/*
 * Holds the server side of a signaling session: at most one client connection, flags for accepting
 * connections and being stopped, and the current password. SDP, ICE and binary sends are forwarded
 * to that connection and return false when none exists. Slate-name and controller changes are also
 * pushed to the Bonjour resolver so the advertised service reflects them.
 */
package com.obrodex.android.remote.signaling.server

import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.resolver.BonjourResolver

import java.nio.ByteBuffer

import unnamed.Logger2

class SignalingServer(
    private val logger: Logger2,
    private val bonjourResolver: BonjourResolver,
    private val localInfo: ParticipantInfo,
    password: String
) {
    val controllerInfo: ParticipantInfo?
        get() = clientConnection?.controllerInfo

    /**
     * Callbacks the server's owner implements. All except the binary-data one are suspend
     * functions and must be called from a coroutine.
     */
    interface SignalingServerActions {
        suspend fun controllerDidAuthorize()
        suspend fun controllerDidDisconnect(wasAuthorized: Boolean, error: Error?)
        fun didReceiveBinaryData(data: ByteBuffer)
        suspend fun didReceiveSdpOffer(sdp: String)
        suspend fun didReceiveSdpAnswer(sdp: String)
        suspend fun didReceiveIceCandidate(ice: String)
    }

    /**
     * Null when no client is connected; controllerInfo reads through it and is null then too.
     */
    var clientConnection: SignalingServerConnection? = null

    var isListenerFailed = false
    var isAcceptingConnections = false
    var isStopped = false
    var password = password

    /**
     * Updates the local participant and re-advertises the new name through the resolver.
     */
    suspend fun updateSlateName(slateName: String) {
        logger.logDebug("remoteControl | SignalingServer updateSlateName $slateName")
        localInfo.slateName = slateName
        bonjourResolver.updateSlateName(slateName)
    }

    suspend fun updateServiceControlledByInfo(participant: ParticipantInfo?) {
        logger.logDebug("remoteControl | SignalingServer updateServiceControlledByInfo $participant")
        bonjourResolver.updateServiceControlledByInfo(participant)
    }

    fun updatePassword(pwd: String) {
        password = pwd
    }

    fun pauseAcceptingConnections() {
        logger.logDebug("remoteControl | SignalingServer pauseAcceptingConnections")
        isAcceptingConnections = false
    }

    fun sendSdpOffer(sdp: String): Boolean {
        return clientConnection?.sendSdpOffer(sdp) ?: false
    }

    fun sendSdpAnswer(sdp: String): Boolean {
        return clientConnection?.sendSdpAnswer(sdp) ?: false
    }

    fun sendIceCandidate(ice: String): Boolean {
        return clientConnection?.sendIceCandidate(ice) ?: false
    }

    fun sendData(data: ByteArray): Boolean {
        return clientConnection?.sendData(data) ?: false
    }

    fun start() {
        logger.logDebug("remoteControl | SignalingServer start")
        isStopped = false
    }

    /**
     * acceptNewConnections is applied, and when true the advertised controller is cleared, even if
     * the server is already stopped. The connection itself is stopped only once until start resets
     * isStopped. For example, calling stop(true, null) twice only clears the advertisement the
     * second time.
     */
    suspend fun stop(acceptNewConnections: Boolean, error: Error?) {
        logger.logDebug("remoteControl | SignalingServer stopClient acceptNewConnections $acceptNewConnections error ${error?.message} isStopped $isStopped")
        isAcceptingConnections = acceptNewConnections
        if (acceptNewConnections) {
            updateServiceControlledByInfo(null)
        }

        if (isStopped) return
        isStopped = true

        clientConnection?.stop(error)
        clientConnection = null
    }
}
