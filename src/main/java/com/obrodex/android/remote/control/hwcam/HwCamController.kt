package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.camera.model.RemoteModel
import android.content.Context
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.Logger2

/**
 * The controller side of hardware cameras on the network (REST control over HTTPS and an SRT
 * preview). Cameras are found over mDNS by [hwBonjourResolver] (discovered [subordinates]) or
 * entered by address ([directCameras]); each connected camera is a [ControlledHwCamera] held in
 * its [HwSubordinate.connection]. The discovery, preview and registration steps are the extension
 * functions beside this class.
 */
class HwCamController(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val sendDispatcher: CoroutineDispatcher,
    val logger: Logger2,
    val hwBonjourResolver: JmdnsHwBonjourResolver,
    val remoteModel: RemoteModel?,
    val remoteControlManager: RemoteControlManager?,
    val streamingSink: GsPipelineStreamingSink,
) {
    /** Cameras found by discovery, by uuid. */
    val subordinates = LinkedHashMap<UUID, HwSubordinate>()

    /** The discovered services in the order they resolved. */
    val discovered = ArrayList<HwSubordinate>()

    /** Cameras entered by address, by uuid. */
    val directCameras = LinkedHashMap<UUID, HwSubordinate>()

    /** Uuids that disappeared from discovery; one that comes back is reconnected. */
    val removedSubordinates = HashSet<UUID>()

    /** Passwords of the cameras connected in this run, by uuid. */
    val passwords = HashMap<UUID, String>()

    /** SRT ports in use by the previews of the connected cameras. */
    val usedPorts = ArrayList<Int>()
    val portMutex = Mutex()

    /** While paused, an undiscovered camera keeps its entry. */
    var discoveryPaused: Boolean = false
    var resetting: Boolean = false
    var isStopped: Boolean = false

    /** The port of the cameras' event sockets. */
    var eventPort: Int = 444

    /** Cameras with a connection. */
    val cameras: List<HwSubordinate>
        get() = (subordinates.values + directCameras.values).filter { it.connection != null }

    /** Looks the camera up among the discovered and the direct cameras. */
    fun findSubordinate(uuid: UUID): HwSubordinate? = subordinates[uuid] ?: directCameras[uuid]

    /**
     * Connects to the camera with [password] unless it is connected already. Returns whether a
     * connection stands afterwards.
     */
    suspend fun checkCameraConnected(uuid: UUID, password: String, isDirect: Boolean): Boolean {
        if (findSubordinate(uuid)?.connection != null) return true
        return connectToSubordinate(uuid, password, isDirect)
    }

    /** Opens the control connection to a discovered or direct camera. */
    suspend fun connectToSubordinate(uuid: UUID, password: String, isDirect: Boolean): Boolean {
        val subordinate = (if (isDirect) directCameras[uuid] else subordinates[uuid]) ?: findSubordinate(uuid)
        if (subordinate == null) {
            logger.logWarning("remoteControl | HwCamController no camera $uuid to connect to")
            return false
        }
        passwords[uuid] = password
        subordinate.isDirect = isDirect
        val camera = ControlledHwCamera()
        camera.context = context
        camera.logger = logger
        camera.remoteModel = remoteModel
        camera.controller = this
        camera.scope = scope
        camera.dispatcher = dispatcher
        camera.host = subordinate.host.hostAddress ?: ""
        camera.controlPort = subordinate.port
        camera.clientUuid = uuid
        camera.password = password
        camera.sink = streamingSink
        camera.usedPorts = usedPorts
        camera.portMutex = portMutex
        // A connection that ends is told to the manager as the app cameras' stops are, with its
        // error (a wrong password, a lost camera), so the remote model shows the camera available
        // again and alerts the user of the error.
        camera.errorReporter = { id, message -> remoteControlManager?.subordinateDidDisconnect(id, message?.let { CameraError(it) }) }
        camera.eventPort = eventPort
        camera.active = true
        subordinate.connection = camera
        val connected = camera.setupHwStateRequestingAccess(false) && camera.setupInitialGetProperties()
        if (!connected) {
            subordinate.connection = null
            logger.logWarning("remoteControl | HwCamController failed to connect to $uuid")
        } else {
            publishCameras()
            camera.openEventSocket()
            camera.startHeartbeat()
        }
        return connected
    }

    /** Removes every discovered camera, stopping its connection. */
    fun clearSubordinate() {
        for (subordinate in subordinates.values) {
            subordinate.connection?.stop()
            subordinate.connection = null
        }
        subordinates.clear()
        discovered.clear()
        publishCameras()
    }

    /**
     * Starts the previews of the cameras [uuids], the counterpart of [stopPreviews]: the manager
     * calls it for a camera that has just connected and to restart paused previews.
     */
    fun disconnectSubordinates(uuids: List<UUID>) {
        scope.launch(dispatcher) { startRemotePreview(uuids) }
    }

    fun stopPreviews(uuids: List<UUID>) {
        scope.launch(dispatcher) { stopRemotePreview(uuids) }
    }

    /** Stops discovery and all connections; [notifyController] tells the cameras to let go. */
    fun stop(notifyController: Boolean = true) {
        isStopped = true
        hwBonjourResolver.stopDiscoverer()
        for (subordinate in subordinates.values + directCameras.values) {
            subordinate.connection?.stop(null, notifyController)
            subordinate.connection = null
        }
    }

    /**
     * Hands the discovered and direct cameras to the manager's repository, each Connected while it
     * has a connection: the manager takes a connecting camera that is listed there as a hardware
     * camera, and the hardware camera model reads the connected ones from it.
     */
    fun publishCameras() {
        remoteControlManager?.hwCamRepository?.setCameras((subordinates.values + directCameras.values).map { subordinate ->
            val info = subordinate.info
            RemoteCamera(
                info.toRemoteCameraInfo(subordinate.host.hostAddress ?: "", subordinate.port), info.isFirmwareVersionSupported, false,
                RemoteCamera.Role.Subordinate,
                if (info.isRemoteControlEnabled) RemoteCamera.ControlMode.FullControl else RemoteCamera.ControlMode.MonitorOnly,
                if (subordinate.connection != null) RemoteCamera.State.Connected else RemoteCamera.State.Available,
                null, false, info.isRemoteControlEnabled, RemoteCamera.ModeState.Usable, null, !subordinate.isDirect,
            )
        })
    }

    /** Discovery callbacks run the matching steps on [dispatcher]. */
    fun onSubordinateDiscovered(info: HwSubordinateInfo, subordinate: HwSubordinate) {
        scope.launch(dispatcher) { discoverSubordinateWithInfo(info, subordinate); publishCameras() }
    }

    fun onSubordinateLost(uuid: UUID) {
        scope.launch(dispatcher) { unDiscoverSubordinate(uuid); publishCameras() }
    }
}
