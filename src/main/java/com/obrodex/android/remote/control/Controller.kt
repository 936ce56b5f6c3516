/*
 * Discovers subordinate devices on the local network, tracks ControlledSubordinate objects by
 * UUID, and fans controller and media sync messages out to chosen subsets of them. start must run
 * first: it builds the SignalingClient that the other methods reach through getSignalingClient,
 * then starts discovery with the injected resolver. Resolved services fill the services list that
 * connect looks endpoints up in. They also update or replace entries in the signaling client's
 * subordinate map before the manager is told. Sends and preview starts pick the target
 * subordinates by UUID on the caller's thread, then do the work in a coroutine on sendDispatcher.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.camera.model.RemoteModel
import android.content.Context
import bmd.cam_app_control.v5.MainMessages.ControllerMessage
import bmd.cam_app_media_sync.v1.MediaSync.RootMessage
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import com.obrodex.android.remote.signaling.BmdServiceInfo
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import com.obrodex.android.remote.signaling.resolver.BonjourResolver
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import unnamed.Logger2
import unnamed.OtherParticipantError
import com.obrodex.android.camera.model.CameraModel

class Controller(
    var context: Context,
    var scope: CoroutineScope,
    var dispatcher: CoroutineDispatcher,
    var sendDispatcher: CoroutineDispatcher,
    var logger: Logger2,
    var bonjourResolver: BonjourResolver,
    // L'interface d'échange d'infos avec le syncer
    var remoteManager: RemoteControlManager? = null,
    var info: ParticipantInfo? = null,
    var passwords: MutableMap<UUID, String> = mutableMapOf(),
    var streamingSink: GsPipelineStreamingSink? = null,
    var remoteModel: RemoteModel? = null,
    var isStarted: Boolean = false,
) { 
    /**
     * Assigned in start; any access before that throws.
     */
    lateinit var signalingClient: SignalingClient
    // C'est la liste des UUIDs signalisés
    val controllers = linkedMapOf<UUID, ControlledSubordinate>()
    // C'est la liste des UUIDs de tablettes qui sont en background
    var backgroundUuids: MutableSet<UUID> = mutableSetOf()

    /** Subordinates a connect was asked for that have not answered yet. */
    val pendingUuids: MutableList<UUID> = mutableListOf()
    // La liste des périphériques détectés au réseau
    var services = arrayListOf<SignalingClient.Service>()

    /**
     * Built in start with a back reference to this controller.
     */
    private var listener: ControllerMessagingListener? = null

    // Indique si une requête de reset discovery est en cours
    var isResetting: Boolean = false
    /**
     * Set by stop and cleared by start.
     */
    var isControllerInBackground = false

    // === GESTION SIGNALING CLIENT
    @JvmName("signalingClientValue")
    fun getSignalingClient(): SignalingClient {
        return signalingClient
    }

    /**
     * The JvmName annotations keep these functions from clashing with the JVM getters generated
     * for the properties of the same name.
     */
    @JvmName("controllersValue")
    fun getControllers(): LinkedHashMap<UUID, ControlledSubordinate> {
        return controllers
    }

    // === Gestion des tablettes points d'entrées du webRTC du controller ===
    fun connect(subordinateUuid: UUID, password: String): Boolean {
        // Signaling is started on every connect, even when the subordinate is already connected.
        getSignalingClient().start()
        val controller = controllers[subordinateUuid]
        if (controller != null) {
            remoteManager?.onAlreadyConnected(subordinateUuid)
            return true
        }

        // The service is matched by case-insensitive UUID text, so an upper-case identifier still
        // matches. With no discovered service, connect returns false.
        services.firstOrNull { it.identifier.lowercase(Locale.ROOT) == subordinateUuid.toString().lowercase(Locale.ROOT) }
            ?.let {
                val connect =
                    getSignalingClient().connectToSubordinate(subordinateUuid, password, it.endpoint)
                // The password is kept only when the signaling client accepted the connect.
                if (connect) {
                    passwords[subordinateUuid] = password
                }

                return connect
            }
        return false
    }


    // === DECONNEXION ===
    fun disconnect(subordinateUuid: UUID, inCompleteBackground: Boolean) {
        logger.logDebug("remoteControl | Controller disconnectFromSubordinate $subordinateUuid")
        val controller = controllers[subordinateUuid]
        controller?.let { subordinate ->

            val error = if (inCompleteBackground) {
                OtherParticipantError().apply {
                    message = "DisconnectControllerInBackground"
                }
            } else {
                OtherParticipantError().apply {
                    message = "DisconnectFromSubordinate $subordinateUuid"
                }
            }

            // A background disconnect sends no disconnect event and passes isStopped true to the
            // manager; a plain disconnect does the opposite.
            subordinate.stop(
                error,
                !inCompleteBackground,
                inCompleteBackground
            )
        }

        // Recorded even when no subordinate is tracked for the UUID.
        if (inCompleteBackground) backgroundUuids.add(subordinateUuid)
    }

    fun resetControllerDiscovery() {
        logger.logDebug("remoteControl | Controller resetControllerDiscovery")
        // A reset in progress ignores further calls until its coroutine clears the flag, one
        // second after stopping discovery.
        if (isResetting) return
        isResetting = true
        // Only discovery restarts, as ResetControllerDiscovery.kt does: the connected subordinates stay connected.
        scope.launch(dispatcher) {
            bonjourResolver.stopDiscoverer()
            delay(1000)
            startDiscovery()
            isResetting = false
        }
    }


    // === ENVOI MESSAGE ===
    fun sendMessage(
        message: RootMessage,
        uuids: List<UUID>,
        fa: (Throwable?) -> Unit = {}
    ) {

        // Targets follow the map's insertion order, and UUIDs with no tracked subordinate are
        // dropped.
        val controllersList = controllers.toList().filter { controller -> uuids.contains(controller.first) }
        if (controllersList.isEmpty()) return // ignorer le message si aucun subordinate trouvé pour l'ID fourni

        scope.launch(sendDispatcher) {
            controllersList.forEach { (uuid, subordinate) ->
                // The completion hears null once the message went out, else why it did not.
                val sent = subordinate.signalingManager.sendMediaSyncRootMessage(uuid, message.toByteArray())
                // fa runs once per matched subordinate, so with three targets it is called three
                // times, each time with null or an error.
                fa(if (sent) null else IllegalStateException("No open connection to $uuid"))
            }
        }
    }


    // === ENVOI LIST MESSAGE ===
    fun sendMessage(
        messages: List<ControllerMessage>,
        uuids: List<UUID>
    ) {
         val controllersList = controllers.toList().filter { controller -> uuids.contains(controller.first) }
         if (controllersList.isEmpty()) return // ignorer le message si aucun subordinate trouvé pour l'ID fourni

         scope.launch(sendDispatcher) {
             // Each subordinate gets the whole list as one batch.
             controllersList.forEach { (_, subordinate) ->
                 subordinate.sendMessages(messages)
             }
         }
    }


    // === RECEPTION Changement d'état du message des périphériques sur le réseau=============================================
    private fun onServiceResolved(subordinate: BmdServiceInfo) {
        logger.logDebug("remoteControl | Controller $subordinate")
        // On ne conserve que les adresses locales du site
        val endpoint = "${subordinate.host.hostAddress}:${subordinate.port}"
        if (subordinate.host.isSiteLocalAddress == false) {
            val existingSubordinate =
                getSignalingClient().subordinates[subordinate.uuid]

            logger.logDebug("remoteControl | Controller onServiceResolved return isSiteLocalAddress ${subordinate.host.isSiteLocalAddress}, subordinate ${existingSubordinate?.connection}")
            return
        }
        // On nettoie la liste pour ne pas avoir de doublons
        services.removeIf { it.identifier == subordinate.uuid.toString() }
        // On la reremplit
        services.add(SignalingClient.Service(subordinate.uuid.toString(), endpoint))
        val subordinateInfo = ParticipantInfo(
            uuid = subordinate.uuid,
            name = subordinate.name,
            slateName = subordinate.slateName,
            modelName = subordinate.modelName,
            protoVersionMajor = subordinate.protoVersionMajor,
            protoVersionMinor = subordinate.protoVersionMinor,
            ip = subordinate.host.hostAddress,
            port = subordinate.port
        )

        var remoteInfo: ParticipantInfo? = null

        // Controller info is built only when all six ctrl fields are present; UUID.fromString
        // throws on a malformed ctrlUuid.
        if (
            subordinate.ctrlUuid != null &&
            subordinate.ctrlName != null &&
            subordinate.ctrlModelName != null &&
            subordinate.ctrlSlateName != null &&
            subordinate.ctrlProtoVersionMajor != null &&
            subordinate.ctrlProtoVersionMinor != null
        ) {
            remoteInfo = ParticipantInfo(
                uuid = UUID.fromString(subordinate.ctrlUuid),
                name = subordinate.ctrlName,
                slateName = subordinate.ctrlSlateName,
                modelName = subordinate.ctrlModelName,
                protoVersionMajor = subordinate.ctrlProtoVersionMajor,
                protoVersionMinor = subordinate.ctrlProtoVersionMinor
            )
        }

        val subordinateExists =
            getSignalingClient().subordinates[subordinate.uuid]

        val subordinateExistsConnectionEndpoint =
            subordinateExists?.connection?.endpoint


        // Same endpoint as the known connection: the info is refreshed in place. A changed
        // endpoint, or no connection yet, replaces the entry with an unconnected one and reports a
        // discovery.
        if (subordinateExistsConnectionEndpoint == endpoint) {
            getSignalingClient().subordinates[subordinate.uuid]?.info = subordinateInfo
            controllers[subordinate.uuid]?.info = subordinateInfo

            remoteManager?.onSubordinateInfoChanged(
                participantInfo = subordinateInfo,
                controllerInfo = remoteInfo,
                uuid = subordinate.uuid,
            )
        } else {

            getSignalingClient().subordinates[subordinate.uuid] =
                SignalingClient.Subordinate(
                    info = subordinateInfo,
                    connection = null,
                )

            scope.launch(sendDispatcher) {
                remoteManager?.onSubordinateDiscovered(subordinateInfo, remoteInfo)
            }
        }
    }

    private fun onServiceLost(name: String, type: String) {
        try {
            // The UUID is the service name before " (", so a name with a " (2)" suffix still
            // yields it; a name that is not a UUID is logged and ignored.
            val uuid = UUID.fromString(name.split(" (").first())
            scope.launch(sendDispatcher) {
                remoteManager?.onSubordinateLost(uuid, type)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            logger.logError("remoteControl | Controller error converting String to UUID ${e.message}", false)
        }
    }


    // === START CLIENT ===
    fun start() {
        isControllerInBackground = false
        // Each start builds a new listener and signaling client in place of earlier ones; info
        // must be set, or the !! throws.
        val controllerMessagingListener = ControllerMessagingListener().also { it.controller = this }
        listener = controllerMessagingListener
        signalingClient = SignalingClient(scope, sendDispatcher, logger, info!!, controllerMessagingListener)

        getSignalingClient().start()
        startDiscovery()
    }

    private fun startDiscovery() {
        val bonjourResolver = bonjourResolver
        // Any other resolver type starts no discovery.
        when (bonjourResolver) {
            is JmdnsBonjourResolver -> {
                scope.launch(sendDispatcher) {
                    bonjourResolver.startJmdns(
                        context = context,
                        onServiceResolved = { onServiceResolved(it) },
                        onServiceLost = { p1, p2 -> onServiceLost(p1, p2) },
                    )
                }
            }

            is NsdBonjourResolver -> {
                scope.launch(sendDispatcher) {
                    bonjourResolver.startNsd(
                        context = context,
                        onServiceResolved = { onServiceResolved(it) },
                        onServiceLost = { p1, p2 -> onServiceLost(p1, p2) },
                    )
                }
            }
        }
    }
    // === STOP CONTROLLER SUR TOUS LES PERIPHERIQUES ===
    fun stop(isBackground: Boolean = false) {
        logger.logDebug("remoteControl | Controller stop isControllerInBackground $isBackground")

        // On dis à chaque tablette connectée qu'on ne veut plus la piloter
        isControllerInBackground = isBackground

        // The loop goes over a snapshot of the keys.
        controllers.keys.toList().forEach {
            disconnect(it, isBackground)
            // Marked after disconnect, on the same subordinate object that was just stopped.
            if (isBackground) {
                controllers[it]?.isInBackground = true
            }
        }

        getSignalingClient().stop(isBackground)
        // Discovered services are forgotten, so connect returns false until discovery resolves
        // them again.
        services.clear()
    }

    // === START STRAMMING ===
    fun startRemotePreview(
        message: ControllerMessage,
        uuids: List<UUID>
    ) {
        // This local list shadows the controllers property inside this method.
        var controllers = controllers.toList().filter { controller -> uuids.contains(controller.first)  }
        if (controllers.isEmpty()) {
            logger.logInfo("remoteControl | startRemotePreview: No subordinates found matching the provided list. Ignoring request.")
            return // ignorer le message si aucun subordinate trouvé pour l'ID fourni
        }

        scope.launch(sendDispatcher) {
            // Subordinates start one after another in the same coroutine, each call suspending,
            // and their results are not used.
            controllers.forEach { (_, subordinate) ->
                subordinate.startRemotePreview(message)
            }
        }
    }

    companion object {
        /**
         * Shared id source for ControlledSubordinate.sendMessage across all instances.
         */
        var messageIdCounter: Long = 0
    }
}
