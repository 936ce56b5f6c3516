/*
 * Manages signaling connections to known subordinates, keyed by UUID, and forwards each
 * connection's events to a SignalingClientActions delegate along with that subordinate's UUID.
 * Entries must already be in subordinates before connectToSubordinate can open a
 * SignalingClientConnection for them, because this class never adds entries itself. The send and
 * disconnect methods look up the entry's current connection and return false or do nothing when it
 * is absent. stop tears down every connection in background coroutines and reports each
 * subordinate as undiscovered, while isStopped and isConnected are shared by all subordinates.
 */
package com.obrodex.android.remote.signaling.client

import com.obrodex.android.remote.signaling.ParticipantInfo
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.ControllerError as LocalParticipantFailure
import unnamed.LogHelper
import unnamed.OtherParticipantError
import unnamed.ParticipantFailure

class SignalingClient(
  private val coroutineScope: CoroutineScope,
  private val ioDispatcher: CoroutineDispatcher,
  private val logger: Logger2,
  private val localInfo: ParticipantInfo,
  val signalingClientActions: SignalingClientActions,
) {

  /**
   * Callbacks to the owner, each tagged with the subordinate's UUID; only didReceiveBinaryData is
   * not suspending, so it runs directly on the connection's calling thread instead of being
   * relaunched.
   */
  interface SignalingClientActions {
    suspend fun didUndiscoverSubordinate(uuid: UUID, ip: String?)
    suspend fun didDiscoverSubordinate(info: ParticipantInfo, controllerInfo: ParticipantInfo)
    suspend fun subordinateInfoDidChange(info: ParticipantInfo, controllerInfo: ParticipantInfo)

    suspend fun didAuthorizeWithSubordinate(uuid: UUID, subordinateInfo: ParticipantInfo)
    fun didReceiveBinaryData(uuid: UUID, data: ByteBuffer)
    suspend fun didReceiveIceCandidate(uuid: UUID, candidate: String)
    suspend fun didReceiveSdpAnswer(uuid: UUID, sdp: String)
    suspend fun didReceiveSdpOffer(uuid: UUID, sdp: String)
    suspend fun didDisconnectFromSubordinate(uuid: UUID, error: Error?)
  }

  /**
   * Shared by every subordinate: set by any connection's authorization and cleared by any
   * connection's stop, so it reflects the latest such event, not a per-subordinate state.
   */
  private var isConnected: Boolean = false
  /**
   * Cleared by start and connectToSubordinate, and set by stop and by any connection ending.
   */
  var isStopped = false
    private set
  /**
   * Overwritten on every stop call and never reset by start, so it keeps the last stop's
   * background flag.
   */
  var isBrowserFailed = false
    private set

  // A known subordinate and its signaling connection, if one is open.
  class Subordinate(
    var info: ParticipantInfo,
    var connection: SignalingClientConnection?
  )

  /**
   * Entries stay here after stop or disconnect; only their connection field is cleared.
   */
  internal var subordinates: MutableMap<UUID, Subordinate> = mutableMapOf()

  class Service(val identifier: String, val endpoint: String) {
    val ip: String
      get() = endpoint.split(":").first()
  }

  fun start() {
    logger.logDebug( "remoteControl | SignalingClient start")
    isStopped = false
  }

  /**
   * Returns before any connection has closed, because each subordinate is torn down in its own
   * launched coroutine; didUndiscoverSubordinate fires for every entry, even ones with no open
   * connection.
   */
  fun stop(isControllerInBackground: Boolean = false) {
    logger.logDebug("remoteControl | SignalingClient stop isControllerInBackground $isControllerInBackground")
    isStopped = true
    isBrowserFailed = isControllerInBackground
    subordinates.forEach {
      coroutineScope.launch(ioDispatcher) {
        val subordinate = it.value

        subordinate.connection?.stop(
          when {
            isControllerInBackground -> {
              OtherParticipantError().apply {
                message = "DisconnectControllerInBackground"
              }.toError()
            }

            else -> {
              OtherParticipantError().apply {
                message = "LostConnectionIntentional"
              }.toError()
            }
          }
        )

        // Cleared so that later sends to this subordinate return false instead of using a stopped
        // connection.
        subordinate.connection = null
        signalingClientActions.didUndiscoverSubordinate(subordinate.info.uuid, subordinate.info.ip)
      }
    }
  }

  fun updateSlateName(slateName: String) {
    localInfo.slateName = slateName
  }

  /**
   * Unlike disconnectFromSubordinate, this uses stopDataChannelOpened and passes no error.
   */
  fun disconnectDataChannelFromSubordinate(uuid: UUID) {

    logger.logDebug("remoteControl | SignalingClient disconnectFromSubordinateDataChannelOpened $uuid")

    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->

        subordinate.connection?.let {
          it.stopDataChannelOpened()
          subordinate.connection = null
        }
      }
    }
  }

  /**
   * Returns true only when an open connection was found and stopped. LocalParticipantFailure and
   * the background-disconnect message are passed on as given; any other error, such as a remote
   * failure, is replaced by LostConnectionIntentional.
   */
  fun disconnectFromSubordinate(uuid: UUID, error: ParticipantFailure): Boolean {

    logger.logDebug("remoteControl | SignalingClient disconnectFromSubordinate $uuid")

    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->

        subordinate.connection?.let {
          if (error is LocalParticipantFailure) {
            it.stop(error.toError())
          }
          else if (error.toError().message == "DisconnectControllerInBackground") {
            it.stop(error.toError())
          }
          else {
            it.stop(OtherParticipantError().apply {
              message = "LostConnectionIntentional"
            }.toError())
          }
          subordinate.connection = null
          return true
        }
      }
    }

    return false
  }

  /**
   * sendData's result, or false for an unknown UUID or no open connection.
   */
  fun sendMediaSyncRootMessage(uuid: UUID, data: ByteArray): Boolean {
    val subordinate = subordinates[uuid]

    return subordinate?.connection?.sendData(data)
      ?: false
  }

  /**
   * Returns true once the new connection is started, before it authorizes; a false result means
   * only that the UUID is not in subordinates.
   */
  fun connectToSubordinate(
    uuid: UUID,
    password: String,
    endpoint: String
  ): Boolean {

    logger.logDebug( "remoteControl | SignalingClient connectToSubordinate $uuid, ${subordinates.keys}")
    isStopped = false

    val uuidOfSub = subordinates.keys.firstOrNull { it == uuid } ?: return false
    val subordinate = subordinates[uuidOfSub] ?: return false

    logger.logDebug( "remoteControl | SignalingClient connectToSubordinate subordinate ${subordinate.info.uuid}")

    // An existing connection is stopped first, so each subordinate has at most one connection.
    subordinate.connection?.stop(OtherParticipantError().apply {
      message = "LostConnectionIntentional"
    }.toError())
    subordinate.connection = null

    // Captured by didStop to recognise this particular connection; it is assigned before start so
    // a stop raised during start still matches.
    var connection: SignalingClientConnection? = null

    SignalingClientConnection(coroutineScope, ioDispatcher, logger, password, localInfo, endpoint, object : SignalingClientConnection.SignalingClientConnectionActions {
      override suspend fun didAuthorize() {
        logger.logDebug("remoteControl | SignalingClient didAuthorize.")
        isConnected = true
        // Info is read again at authorization time, so an update made meanwhile is used; if the
        // entry is gone, no callback is made.
        coroutineScope.launch(ioDispatcher) { subordinates[uuid]?.info?.let {
            signalingClientActions.didAuthorizeWithSubordinate(uuid, it)
        } }
      }

      override fun didReceiveBinaryData(byteBuffer: ByteBuffer) {
        logger.logDebug("remoteControl | SignalingClient didReceiveBinaryData")
        signalingClientActions.didReceiveBinaryData(uuid, byteBuffer)
      }
      override suspend fun didReceiveIceCandidate(ice: String) {
        LogHelper.logDebug(
          "remoteControl | SignalingClient didReceiveIceCandidate ",
          ice,
          logger
        )
        // Relaunching keeps the connection's callback from waiting on the delegate.
        coroutineScope.launch(ioDispatcher) {
          signalingClientActions.didReceiveIceCandidate(uuid, ice)
        }
      }
      override suspend fun didReceiveSdpAnswer(sdpAnswer: String) {
        LogHelper.logDebug(
          "remoteControl | SignalingClient didReceiveSdpAnswer ",
          sdpAnswer,
          logger
        )
        coroutineScope.launch(ioDispatcher) {
          signalingClientActions.didReceiveSdpAnswer(uuid, sdpAnswer)
        }
      }

      override suspend fun didReceiveSdpOffer(sdpOffer: String) {
        LogHelper.logDebug(
          "remoteControl | SignalingClient didReceiveSdpOffer ",
          sdpOffer,
          logger
        )
        coroutineScope.launch(ioDispatcher) {
          signalingClientActions.didReceiveSdpOffer(uuid, sdpOffer)
        }
      }

      override suspend fun didStop(error: Error?) {

        // The identity check keeps a replaced connection's late stop from clearing the newer
        // connection that connectToSubordinate installed.
        if (subordinate.connection === connection) {
          subordinate.connection = null
        }
        isConnected = false
        // Any single connection ending marks the whole client stopped, even with other
        // subordinates still connected.
        if (!isStopped) {
          isStopped = true
        }

        coroutineScope.launch(ioDispatcher) {
          signalingClientActions.didDisconnectFromSubordinate(uuid, error)
        }
      }
    })
      .also {
        connection = it
        it.start()
        subordinate.connection = it
      }
    return true
  }

  /**
   * Does nothing when the UUID is unknown or has no open connection.
   */
  fun onDataChannelCreated(uuid: UUID) {
    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->
        subordinate.connection?.onDataChannelCreated()
      }
    }
  }

  /**
   * All three send methods return false when the UUID is unknown or its connection is null;
   * otherwise they return the connection's own result.
   */
  fun sendSdpOfferToSubordinate(uuid: UUID, sdp: String): Boolean =
    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->
        subordinate.connection?.sendSdpOffer(sdp)
      }
    }
      ?: false

  fun sendIceCandidateToSubordinate(uuid: UUID, ice: String): Boolean =
    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->
        subordinate.connection?.sendIceCandidate(ice)
      }
    }
      ?: false

  fun sendSdpAnswerToSubordinate(uuid: UUID, sdp: String): Boolean =
    subordinates.keys.firstOrNull { it == uuid }?.let { subordinateUuid ->
      subordinates[subordinateUuid]?.let { subordinate ->
        subordinate.connection?.sendSdpAnswer(sdp)
      }
    }
      ?: false

}
