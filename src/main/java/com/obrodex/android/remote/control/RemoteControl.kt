/*
 * Coordinates this device's remote-camera role: in controller mode it runs a Controller for app
 * cameras plus a HwCamController for hardware cameras, otherwise a Subordinate that serves this
 * camera. restartAfterSuspend is the main entry: it tears down failed or mode-mismatched parts and
 * launches createSubordinate or createController on the scope with dispatcher. Direct cameras
 * passed to updateDirectCamerasList flow into a RemoteControlDirect through
 * syncDirectSubordinates, which probes them and, when one is dropped, stops its connections and
 * updates the linked source store reached through cameraHost. The controller, hwSubordinates,
 * subordinate and direct fields are mutable state shared by all these paths.
 */
package com.obrodex.android.remote.control

import android.content.Context
import android.os.Build
import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.GstreamerPipeline
import com.obrodex.android.remote.signaling.server.SignalingServer
import com.obrodex.android.remote.control.hwcam.HwCamController
import com.obrodex.android.remote.control.hwcam.startDiscovery
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import com.obrodex.android.remote.signaling.resolver.BonjourResolver
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.obrodex.android.camera.model.CameraModel
import unnamed.Logger2
import unnamed.DirectCameraInfo
import com.obrodex.android.remote.control.hwcam.CameraError
import unnamed.OtherParticipantError
import unnamed.ParticipantUndiscovered
import unnamed.RemoteCameraState
import java.util.UUID

class RemoteControl(
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val workDispatcher: CoroutineDispatcher,
    val context: Context,
    private val controllerMode: Boolean,
    var slateName: String,
    val logger: Logger2,
    val bonjourResolver: BonjourResolver,
    val hwBonjourResolver: JmdnsHwBonjourResolver,
    val cameraRegistry: RemoteModel?,
    val streamingSink: GsPipelineStreamingSink,
    val password: String,
    val discoveryEnabled: Boolean,
    val participantId: UUID,
) {

    companion object {
        /**
         * Shared by every instance; set to participantId each time createSubordinate builds a
         * subordinate.
         */
        var remoteControlId: UUID? = null
    }

    var controller: Controller? = null
    var subordinate: Subordinate? = null
    /**
     * Cleared together with the subordinate whenever restartAfterSuspend tears the subordinate
     * down.
     */
    var pairing: RemoteCameraState? = null
    var remoteManager: RemoteControlManager? = null
    /**
     * Receives reachability updates for direct subordinates, and its subordinateCallback's model
     * is where syncDirectSubordinates cleans up removed direct cameras.
     */
    var cameraHost: RemoteControlManager? = null

    /**
     * Built once by createController when cameraRegistry is non-null; restartAfterSuspend drops it
     * when it holds no cameras.
     */
    var hwSubordinates: HwCamController? = null

    /** The controller of app cameras, while this device controls. */
    fun cameraController(): Controller? = controller

    /** The controller of hardware cameras, while this device controls. */
    fun hwCamController(): HwCamController? = hwSubordinates
    /**
     * Created lazily by the first syncDirectSubordinates call.
     */
    private var direct: RemoteControlDirect? = null
    /**
     * Holds only the enabled entries passed to updateDirectCamerasList.
     */
    var directCameras: List<DirectCameraInfo> = emptyList()

    /**
     * When isUsbSubordinate is true the id goes to the app-camera Controller, otherwise to the
     * hardware controller; either branch yields false if that controller is null.
     */
    suspend fun connectCamera(id: UUID, topicName: String, isUsbSubordinate: Boolean): Boolean =
        if (isUsbSubordinate) {
            controller?.connect(id, topicName) == true
        } else {
            hwSubordinates?.checkCameraConnected(id, topicName, false) ?: false
        }

    fun startSubordinate() {
        logger.logDebug("remoteControl | > Remote Control: Starting Subordinate SignalingServer")

        // The old subordinate is stopped before the new one is launched, so its server is not left
        // running beside the replacement.
        subordinate?.stop()
        scope.launch(dispatcher) {
            createSubordinate()
        }
    }

    /**
     * Ids the Controller knows are handled first. Any other id is looked up among the HW
     * cameras, discovered or direct.
     */
    fun disconnectCamera(id: UUID, disconnectFromUi: Boolean) {

        logger.logDebug("remoteControl | RemoteControl disconnectCamera $id, disconnectFromUi $disconnectFromUi")

        if (controller?.controllers?.containsKey(id) == true) {

            controller?.controllers?.filter { it.key == id }?.get(id)?.also {
                if (disconnectFromUi) {
                    it.stop(OtherParticipantError().apply { message = "DisconnectFromController $id" })
                }
                else {
                    // A disconnect not started from the UI records the id in backgroundUuids, the
                    // same set createController fills with cameras to reconnect.
                    controller?.backgroundUuids?.add(id)
                    it.stop(OtherParticipantError().apply { message = "DisconnectFromSubordinate $id" })
                }
            }

            // While the controller is in the background the entry stays in controllers, so a later
            // restartAfterSuspend still puts it in its reconnect list.
            if (controller?.isControllerInBackground == false) {
                controller?.controllers?.remove(id)
            }
        } else {
            hwSubordinates?.findSubordinate(id)?.run {
                disconnect()

                // The direct-camera entry is removed only while the hardware controller is still
                // running.
                if (hwSubordinates?.isStopped == false) {
                    hwSubordinates?.directCameras?.remove(id)
                }

                if (disconnectFromUi) {
                    removeCamera(id)
                }
            }
        }
        // Runs on every path, including when the id matched nothing.
        subordinate?.stop(disconnectFromUi)
    }

    fun restartAfterSuspend(reconnectControllers: Boolean) {

        // Maps each controlled id to its link from cameraRegistry.cameraLinks, looked up by the
        // id's string form; an id with no link maps to "".
        val controllerReconnectList = mutableMapOf<UUID, String>()
        // The controller is rebuilt only when its browser failed or the caller asked not to
        // reconnect controllers.
        if (controller != null && (controller?.signalingClient?.isBrowserFailed == true || !reconnectControllers)) {

            val linkMap = cameraRegistry?.cameraLinks

            controller?.controllers?.forEach { entry ->
                if (linkMap != null) {
                    controllerReconnectList[entry.key] = linkMap[entry.key.toString()] ?: ""
                }
            }

            logger.logDebug("remoteControl | < Remote Control: Controller needs restart after suspend. Reconnect list: $controllerReconnectList")
            controller?.signalingClient?.stop()
            // With nothing to reconnect the controller is dropped at once; otherwise the field
            // keeps the old instance until the mode branch below stops or replaces it.
            if (controllerReconnectList.isEmpty()) {
                controller = null
            }
        }

        // True when hwSubordinates is null or has no cameras. Its discovery is stopped before it is
        // dropped; createController then makes one that starts its own.
        if (hwSubordinates?.cameras?.isEmpty() != false) {
            hwSubordinates?.stop()
            hwSubordinates = null
        }

        // The subordinate is rebuilt only when its listener failed.
        if (subordinate != null && subordinate?.signalingServer?.isListenerFailed == true) {
            logger.logDebug("remoteControl | < Remote Control: Subordinate needs restart after suspend")
            subordinate?.stop()
            subordinate = null
            pairing = null
        }

        // An insertion-ordered copy handed to the launched coroutine below.
        val reconnectList = LinkedHashMap<UUID, String>().apply { putAll(controllerReconnectList) }

        if (!controllerMode) {

            controller?.stop(false)
            controller = null
            hwSubordinates = null
            // An existing subordinate with the current password is kept and nothing restarts; a
            // different password forces a new subordinate.
            if (subordinate != null && subordinate?.signalingServer?.password == password) return

            startSubordinate()

        } else {

            // Controller mode runs no subordinate, and the old controller is stopped before the
            // new one is created.
            subordinate?.stop()
            subordinate = null
            pairing = null
            controller?.stop(false)
            logger.logDebug("remoteControl | RemoteControl Starting Controller SignalingClient")

            // Creation is asynchronous, so controller and hwSubordinates are replaced only once
            // this coroutine runs.
            scope.launch(dispatcher) {
                createController(reconnectList)
            }
        }
    }

    /**
     * The subordinate serves this camera under [participantId] and advertises it over Bonjour.
     */
    private suspend fun createSubordinate() {
        // participantInfo must be assigned before the SignalingServer is built, since the server
        // takes it from the subordinate.
        val subordinate = Subordinate()
        subordinate.scope = scope
        subordinate.dispatcher = workDispatcher
        subordinate.logger = logger
        subordinate.bonjourResolver = bonjourResolver
        subordinate.password = password
        subordinate.remoteControl = remoteManager
        subordinate.participantInfo = getParticipantInfo()
        subordinate.signalingServer = SignalingServer(logger, bonjourResolver, subordinate.participantInfo, password)
        subordinate.pipeline = GstreamerPipeline(workDispatcher, context)
        subordinate.connectionCallback = SubordinateMessagingListener().also { it.session = subordinate }
        // Published before start so the field already points at the running subordinate while it
        // starts.
        this.subordinate = subordinate
        RemoteControl.remoteControlId = participantId

        subordinate.start()
    }

    private suspend fun createController(controllerReconnectList: Map<UUID, String>) {
        val controller = Controller(
            context, scope, dispatcher, workDispatcher, logger, bonjourResolver, remoteManager,
            getParticipantInfo(), streamingSink = streamingSink, remoteModel = cameraRegistry,
        )
        // Published before start, matching the order used for the subordinate.
        this.controller = controller

        // start() builds the signaling client and starts discovery.
        controller.start()

        // Runs after start. An empty map means there is nothing to reconnect.
        // Each camera of the list is reconnected with its password once discovery finds it.
        controller.passwords.putAll(controllerReconnectList)
        controller.backgroundUuids.addAll(controllerReconnectList.keys)

        // The hardware cameras get their controller once, as the createController extension makes
        // it (this member shadows that extension), and it starts looking for them.
        if (hwSubordinates == null && cameraRegistry != null) {
            hwSubordinates = HwCamController(
                context, scope, dispatcher, workDispatcher, logger, hwBonjourResolver, cameraRegistry,
                remoteManager, streamingSink,
            ).also { it.startDiscovery() }
        }
    }

    fun getParticipantInfo(): ParticipantInfo {

        // For a manufacturer M and model X this gives "M X", used both as name and modelName.
        val model = Build.MANUFACTURER + " " + Build.MODEL

        return ParticipantInfo(
            uuid = participantId,
            name = model,
            slateName = slateName,
            modelName = model,
            5,
            0,
        )
    }

    /**
     * The property controller already has the JVM getter getController, so this function needs a
     * different JVM name to compile; the two below do the same.
     */
    @JvmName("controllerValue")
    fun getController(): Controller? {
        return controller
    }

    @JvmName("hwSubordinatesValue")
    fun getHwSubordinates(): HwCamController? {
        return hwSubordinates
    }

    @JvmName("subordinateValue")
    fun getSubordinate(): Subordinate? {
        return subordinate
    }

    /**
     * Drops the id from the app-camera map and from the hardware controller's passwords; direct
     * camera lists are left alone.
     */
    fun removeCamera(id: UUID) {
        controller?.controllers?.remove(id)
        hwSubordinates?.passwords?.remove(id)
    }

    /**
     * Only forgets the reference; the subordinate is not stopped here.
     */
    fun clearSubordinate() {
        subordinate = null
    }

    /**
     * Disabled cameras are filtered out, and syncing only happens in controller mode, in a
     * coroutine on the scope's own context.
     */
    fun updateDirectCamerasList(cameras: List<DirectCameraInfo>) {
        val newCameras = mutableListOf<DirectCameraInfo>()
        cameras.forEach {
            if (it.enabled) newCameras.add(it)
        }
        directCameras = newCameras
        if (controllerMode) {
            scope.launch { syncDirectSubordinates() }
        }
    }

    /** Brings the direct subordinates in line with [directCameras]. */
    fun refreshDirectCameras() = syncDirectSubordinates()

    // Creates RemoteControlDirect if not yet initialized, otherwise removes stale
    // subordinates, rechecks unconnected ones and adds new ones.
    fun syncDirectSubordinates() {
        val cameras = directCameras
        val direct = this.direct

        // On the first call there is nothing stale, so every camera is simply added; the
        // constructor callback removes a camera whose probe fails.
        if (direct == null) {
            val newDirect = RemoteControlDirect(scope, workDispatcher, logger) { subordinate ->
                removeCamera(subordinate.id)
            }
            newDirect.reachabilityListener = { subordinate, state ->
                cameraHost?.updateDirectSubordinate(subordinate, state)
            }
            for (camera in cameras) {
                // UUID.fromString throws IllegalArgumentException for a malformed uuid string.
                val id = UUID.fromString(camera.uuid)
                val name = camera.name.ifEmpty { "No Name" }
                newDirect.addSubordinate(id, name, camera.port, camera.host)
            }
            this.direct = newDirect
            return
        }

        // keys is a live view of the map; the subtraction below makes a separate set before the
        // loop removes entries.
        val currentIds = direct.subordinates.keys
        val newIds = cameras.map { UUID.fromString(it.uuid) }.toSet()

        // Remove subordinates that are no longer in the direct camera list
        for (toRemove in currentIds - newIds) {
            // Read before removal because its host is needed to find the linked camera below.
            val deletedCamera = direct.subordinates[toRemove]
            direct.subordinates.remove(toRemove)

            // A hardware connection to the removed camera is stopped with an error and its entry
            // cleared.
            hwSubordinates?.let { hwController ->
                hwController.directCameras[toRemove]?.let { hwSubordinate ->
                    hwSubordinate.connection?.stop(CameraError("DirectSubordinateRemoved"))
                    hwSubordinate.connection = null
                    hwController.directCameras.remove(toRemove)
                }
            }
            controller?.let { activeController ->
                activeController.controllers[toRemove]?.also { controller ->
                    controller.stop(ParticipantUndiscovered())
                    activeController.controllers.remove(toRemove)
                }
                // Also drops the id from the controller's pending set so it is not connected
                // later.
                activeController.pendingUuids.removeIf { it == toRemove }
            }

            if (deletedCamera != null) {
                cameraHost?.let { host ->
                    val address = deletedCamera.host
                    host.subordinateCallback?.let { callback ->
                        val remoteCameras = (callback as CameraModelCallback).model.linkedSourceStore
                        val pairing = remoteCameras.findCamera(toRemove, address)
                        // A manually added camera keeps its entry, marked unreachable. Any other
                        // one is removed outright.
                        if (pairing != null && pairing.manuallyAddedReachableState != null) {
                            remoteCameras.setReachability(toRemove, address, com.obrodex.android.remote.RemoteCamera.ReachabilityState.UNREACHABLE)
                        } else {
                            remoteCameras.removeIfUnreachable(toRemove, address, true)
                        }
                    }
                }
            }
        }

        // Check reachability of subordinates that are not connected yet
        for ((id, device) in direct.subordinates) {
            // Cameras already connected through either controller need no probe.
            if (controller?.controllers?.containsKey(id) == true) continue
            if (hwSubordinates?.directCameras?.containsKey(id) == true) continue
            direct.checkAppCamReachability(device)
        }

        // New cameras are added after the recheck loop; addSubordinate probes each itself, so they
        // are not probed twice.
        for (addId in newIds - currentIds) {
            // A match exists because addId was taken from cameras.
            val camera = cameras.first { UUID.fromString(it.uuid) == addId }
            val name = camera.name.ifEmpty { "No Name" }
            direct.addSubordinate(addId, name, camera.port, camera.host)
        }
    }

    /**
     * The stored name is updated first, then each running signaling endpoint; a null one is
     * skipped.
     */
    suspend fun updateSlateName(slateName: String) {
        this.slateName = slateName
        controller?.signalingClient?.updateSlateName(slateName)
        subordinate?.signalingServer?.updateSlateName(slateName)
    }
}
