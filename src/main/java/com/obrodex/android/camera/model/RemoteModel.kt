package com.obrodex.android.camera.model

import android.content.Context
import android.os.Build
import android.view.SurfaceHolder
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.RemoteCameraStore
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.remote.model.RemoteAppInfo
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.TabScreen
import com.obrodex.android.utils.entity.RemoteCamControlType
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppStateModel
import unnamed.DeviceInfo
import unnamed.LinkedSourceStore
import unnamed.Logger
import unnamed.RemoteCameraState
import unnamed.RemoteListener
import unnamed.RemoteSessionConfig
import kotlin.jvm.internal.Ref

/**
 * A class that acts as intermediary between the RemoteControlManager and the app state.
 */
class RemoteModel(
    val settings: SettingsManager,
    val appState: AppStateModel,
    val remoteManager: RemoteControlManager,
    val remoteSession: RemoteCameraStore,
    val remoteConfig: RemoteSessionConfig,
    val appContext: Context,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val mainDispatcher: MainCoroutineDispatcher,
    val logger: Logger,
) {

    enum class RemoteRole {
        None,
        Controller,
        Subordinate
    }

    /**
     * Set when stop() is called while the device has a remote device role.
     */
    var stoppedFromSubordinate = false

    var pendingReconnect: Boolean = false
    var controllerPending: Boolean = false

    /**
     * Role is None whenever remote control is disabled, whatever the control type. Any type other
     * than CONTROLLER maps to Subordinate.
     */
    val roleFlow = combine(settings.remoteControlEnabled, settings.remoteCamControlType) { enabled, type ->
        when {
            !enabled -> RemoteRole.None
            type == RemoteCamControlType.CONTROLLER -> RemoteRole.Controller
            else -> RemoteRole.Subordinate
        }
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        when {
            // The initial value is computed synchronously from the current settings, so
            // roleFlow.value is correct before combine first emits.
            !settings.remoteControlEnabled.value -> RemoteRole.None
            settings.remoteCamControlType.value == RemoteCamControlType.CONTROLLER -> RemoteRole.Controller
            else -> RemoteRole.Subordinate
        }
    )

    val controlTypeState       = settings.remoteCamControlType

    val linkedSourceStore: LinkedSourceStore = remoteManager.linkedSourceStore

    val currentCameraState     = linkedSourceStore.currentCamera
    val connectedCamerasState  = linkedSourceStore.cameras
    /**
     * The current camera comes first, then the connected cameras. A null current camera is
     * dropped, not listed.
     */
    val allCamerasFlow         = combine(currentCameraState, connectedCamerasState) { current, connected ->
        listOfNotNull(current) + connected
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * The id of the currently selected camera, or null if none is selected.
     */
    val currentCameraId        = linkedSourceStore.currentCameraId

    /**
     * A flow that contains the current camera info, if any. If null, no camera is selected.
     */
    val currentCameraFlow = combine(currentCameraId, allCamerasFlow) { id, cameras ->
        cameras.firstOrNull { it.info.identifier == id }
    }.stateIn(scope, SharingStarted.Eagerly, currentCameraId.value?.let { findCamera(it) })

    val remoteTabs = appState.remoteTabs

    /**
     * The initial value comes from allCamerasFlow.value, so readers see filtered cameras before
     * the first emission.
     */
    val activeCamerasFlow = allCamerasFlow.map { filterActive(it) }
        .stateIn(scope, SharingStarted.Eagerly, filterActive(allCamerasFlow.value))

    /**
     * A flow that shows whether multiCam is possible.
     */
    val multiCamAvailableFlow = activeCamerasFlow.map { it.size > 1 }
        .stateIn(scope, SharingStarted.Eagerly, activeCamerasFlow.value.size > 1)

    /** How many cameras are active (connected and usable). */
    val camerasCountFlow = activeCamerasFlow.map { it.size }
        .stateIn(scope, SharingStarted.Eagerly, activeCamerasFlow.value.size)

    val remoteCamSetting = settings.remoteCamSetting
    val remoteCamOption = settings.remoteCamOption

    /**
     * A flow that contains whether multiCam is watched.
     */
    val multiCamWatchState = MutableStateFlow(false)
    val multiCamWatchFlow = multiCamWatchState.asStateFlow()

    val multiCamEnabledState = MutableStateFlow(false)
    /**
     * A flow that contains whether multiCam is enabled
     */
    val multiCamEnabledFlow = multiCamEnabledState.asStateFlow()

    val linkedFlagState = MutableStateFlow(false)
    val linkedFlagFlow = linkedFlagState.asStateFlow()

    /**
     * Jobs launched by start() and cancelled by stop().
     */
    val jobs = arrayListOf<Job>()

    val linkedSourceState = MutableStateFlow(LinkedSourceType.LOCAL)
    val linkedSourceFlow = linkedSourceState.asStateFlow()

    /** The source the camera is driven from: the local camera or a linked remote source. */
    val activeSource: StateFlow<LinkedSourceType> get() = linkedSourceFlow

    val localSourceFlow = linkedSourceFlow.map { it == LinkedSourceType.LOCAL }
        .stateIn(scope, SharingStarted.Eagerly, linkedSourceFlow.value == LinkedSourceType.LOCAL)
    val hwCamSourceFlow = linkedSourceState.map { it == LinkedSourceType.HW_CAM }
        .stateIn(scope, SharingStarted.Eagerly, linkedSourceState.value == LinkedSourceType.HW_CAM)

    /**
     * A list of RemoteListener classes. This makes it possible to notify listeners registered with the RemoteModel.
     */
    val listeners = CopyOnWriteArrayList<RemoteListener>()

    /**
     * The labels of the linked subordinates by uuid string; a label is also the reconnect
     * password.
     */
    val cameraLinks = mutableMapOf<String, String>()

    init {
        // Property initializers run before init, so the manager receives this object with every
        // flow above already created.
        remoteManager.remoteModel = this
    }

    internal suspend fun resetController() {
        logger.logInfo("remoteControl | RemoteModel resetController.")
        // Restarts as controller only when the current role is Controller, waits 100 ms, then
        // re-applies the role.
        remoteManager.restartRemoteControl(roleFlow.value == RemoteRole.Controller)
        delay(100L)
        updateRemoteControl()
    }

    // Stores which device controls the camera with the given uuid
    /** The camera's connection state in the store: Connected, or back to Available when the link is gone. */
    fun updateConnection(uuid: UUID, connected: Boolean) =
        linkedSourceStore.updateState(uuid, if (connected) RemoteCamera.State.Connected else RemoteCamera.State.Available)

    fun updateCameraController(uuid: UUID, controller: DeviceInfo?) {
        val store = linkedSourceStore
        // A null controller means the camera is not controlled by this device.
        val isControlledByThisDevice = controller != null && controller.identifier == store.localDeviceId
        // Only entries in the camera list are updated; the current camera entry is left unchanged.
        store.mutableCameras.update { cameras ->
            cameras.map {
                if (it.info.identifier == uuid) {
                    it.copy(controller = controller, isControlledByThisDevice = isControlledByThisDevice)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Register a new RemoteListener class.
     */
    fun addListener(listener: RemoteListener) {
        // Duplicate registrations are ignored.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    // Atomically applies transform to the current camera and to every camera in the list.
    fun updateCameras(transform: (RemoteCameraState) -> RemoteCameraState) {
        with(linkedSourceStore) {
            // A null current camera stays null; transform is never called with null.
            mutableCurrentCamera.update { it?.let(transform) }
            mutableCameras.update { current -> current.map(transform) }
        }
    }

    /** Applies the link changes of [change] (the connection list's link button) to the cameras. */
    fun updateLinks(change: CameraLinks.() -> Unit) = CameraLinks(this).change()

    /** Links or unlinks cameras by id, or all of them. */
    class CameraLinks(private val model: RemoteModel) {
        fun link(ids: Set<UUID>) = model.updateCameras { if (it.info.identifier in ids) it.copy(isLinked = true) else it }
        fun unlink(ids: Set<UUID>) = model.updateCameras { if (it.info.identifier in ids) it.copy(isLinked = false) else it }
        fun linkAll() = model.updateCameras { it.copy(isLinked = true) }
        fun unlinkAll() = model.updateCameras { it.copy(isLinked = false) }
    }

    fun findCamera(uuid: UUID): RemoteCameraState? {
        return allCamerasFlow.value.firstOrNull { it.info.identifier == uuid }
    }

    fun connectToCamera(uuid: UUID, name: String, shouldRegister: Boolean) {
        scope.launch(dispatcher) {
            logger.logInfo("remoteControl | RemoteModel connectToCamera $uuid")
            remoteManager.connectToCamera(uuid, name, shouldRegister)
        }
    }

    fun disconnectCamera(uuid: UUID, shouldAlert: Boolean) {
        logger.logInfo("remoteControl | RemoteModel disconnectCamera $uuid")
        // Disconnecting the selected camera clears the selection and falls back to the local
        // camera.
        if (currentCameraId.value == uuid) {
            linkedSourceStore.mutableCurrentCameraId.value = null
            appState.setLocalCameraSelected(true)
        }
        // The isLinked=false update is already in the store when the checks below read it.
        updateCameras { if (it.info.identifier == uuid) it.copy(isLinked = false) else it }
        // The device returns to the LOCAL role only if the disconnected camera is not the current
        // entry and no active connected camera remains.
        if (currentCameraState.value?.info?.identifier != uuid && filterActive(connectedCamerasState.value).isEmpty()) {
            linkedSourceStore.setState(RemoteCamera.State.Available)
            appState.setDeviceRole(AppState.DeviceRole.LOCAL)
        }
        // multiCam not possible anymore
        if (getConnectedCameras().size < 2) {
            multiCamEnabledState.value = false
            if (getConnectedCameras().isEmpty()) {
                setMultiCamEnabled(false)
                settings.selectedRemoteCameraId.value = null
            }
        }
        // With no running service, only local state is updated.
        remoteManager.remoteControlService?.disconnectCamera(uuid, shouldAlert)
        // Picks another connected camera if the selection was cleared above.
        ensureCurrentCamera()
    }

    /**
     * Order is connected cameras first, then the current camera, the reverse of allCamerasFlow.
     */
    fun getConnectedCameras(): ArrayList<RemoteCameraState> {
        val current = currentCameraState.value
        val list: List<RemoteCameraState> = if (current != null) listOf(current) else emptyList()
        return filterActive(connectedCamerasState.value + list)
    }

    fun isCurrentCameraConnected(): Boolean {
        val currentId = currentCameraId.value
        // False when no camera is selected.
        return currentId != null && remoteManager.isCameraConnected(currentId)
    }

    fun isCameraLinked(uuid: UUID): Boolean {
        return remoteManager.linkedSourceStore.isLinked(uuid)
    }

    fun isThisDevice(uuid: UUID): Boolean {
        return uuid == toUuid(remoteManager.deviceId)
    }

    fun isHwCamSource(): Boolean = linkedSourceState.value == LinkedSourceType.HW_CAM

    /** Whether the camera in use is this phone's own (the linked source is LOCAL). */
    val isUsingLocalDeviceModel: Boolean get() = linkedSourceFlow.value == LinkedSourceType.LOCAL

    fun isLocalSource(): Boolean = linkedSourceState.value == LinkedSourceType.LOCAL

    /** The camera screen shows this phone's own camera. */
    fun isLocalMode(): Boolean = isLocalSource()

    /** The camera screen drives a phone camera through the app. */
    fun isRemoteMode(): Boolean = linkedSourceState.value == LinkedSourceType.APP_CAM

    /** The camera screen drives a hardware camera. */
    fun isHwCameraConnected(): Boolean = isHwCamSource()

    /** The id of the selected remote camera, or null if none is selected. */
    val selectedCameraId get() = currentCameraId

    /** The device's remote role (None, Controller or Subordinate), as the remote screens read it. */
    val controllerState: StateFlow<RemoteRole> get() = roleFlow

    /** Whether the multi-camera view is on; the remote screens switch it through this state. */
    val multiCamModeState: MutableStateFlow<Boolean> get() = multiCamEnabledState

    /** Whether uuid is this phone (the local camera). */
    fun isLocalCamera(uuid: UUID): Boolean = isThisDevice(uuid)

    /** Whether the camera with this uuid is among the active cameras. */
    fun isCameraAvailable(uuid: UUID): Boolean = activeCamerasFlow.value.any { it.info.identifier == uuid }

    fun getRemoteAppInfo(): RemoteAppInfo {
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        return RemoteAppInfo(
            settings.deviceName.value,
            packageInfo.versionName ?: "",
            Build.VERSION.RELEASE ?: "",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            deviceIdentifier(appContext),
            false
        )
    }

    fun setMultiCamEnabled(isEnabled: Boolean) {
        multiCamWatchState.value = isEnabled
        multiCamEnabledState.value = isEnabled
        appState.isMultiCam = isEnabled
        // Disabling changes the tab only when the MULTI_CAM tab is showing. Enabling always
        // switches to MULTI_CAM.
        if (!isEnabled && appState.tabScreen.value != TabScreen.MULTI_CAM) return
        appState.mutableTabScreen.value = if (isEnabled) TabScreen.MULTI_CAM else TabScreen.CAMERA
    }

    /**
     * Previews are keyed by the uuid's string form.
     */
    fun bindPreview(holder: SurfaceHolder, uuid: UUID, isSelected: Boolean) {
        val previews = remoteManager.previews
        // A selected camera pauses every other preview and renders straight into the holder's
        // surface. An unselected one attaches the holder and renders to the shared previewOutput.
        if (isSelected) {
            previews.forEach { key, preview ->
                if (key != uuid.toString()) preview.pause()
            }
            previews[uuid.toString()]?.let {
                it.renderer.setSurface(holder.surface)
                // Returns from bindPreview itself, not just from the let block.
                return
            }
        } else {
            previews[uuid.toString()]?.let {
                it.attachHolder(holder)
                it.renderer.setOutput(remoteManager.previewOutput)
            }
        }
    }

    fun stopControllers() {
        // The request flag is cleared before the controllers are stopped.
        remoteManager.remoteRequestActive.value = false
        remoteManager.remoteControlService?.let { service ->
            service.cameraController()?.stop()
            service.hwCamController()?.stop()
        }
    }

    fun selectCamera(uuid: UUID) {
        // Only active cameras can be selected; an unknown uuid leaves everything unchanged.
        activeCamerasFlow.value.find {
            it.info.identifier == uuid
        }?.let {
            linkedSourceStore.mutableCurrentCameraId.value = uuid
            remoteManager.selectCamera(uuid)
            // Selecting the current camera entry counts as selecting the local camera, so no
            // remote id is saved.
            if (currentCameraState.value?.info?.identifier == uuid) {
                settings.selectedRemoteCameraId.value = null
                appState.setLocalCameraSelected(true)
            } else {
                settings.selectedRemoteCameraId.value = uuid
                appState.setLocalCameraSelected(false)
            }
        }
    }

    fun start() {
        logger.logInfo("remoteControl | RemoteModel start.")
        // roleFlow is a StateFlow, so resetController runs once for the current role and again on
        // each distinct role change. It runs on dispatcher; the other collectors use the scope's
        // own context.
        jobs.add(scope.launch(dispatcher) {
            roleFlow.collect { resetController() }
        })
        jobs.add(scope.launch {
            currentCameraId.collect { ensureCurrentCamera() }
        })
        jobs.add(scope.launch {
            connectedCamerasState.collect { ensureCurrentCamera() }
        })
        jobs.add(scope.launch {
            // MultiCam is switched off as soon as fewer than two active cameras remain.
            multiCamAvailableFlow.collect { available -> if (!available) setMultiCamEnabled(false) }
        })
        jobs.add(scope.launch {
            remoteManager.cameraControllers.collect { (uuid, controller) -> updateCameraController(uuid, controller) }
        })
        jobs.add(scope.launch {
            // The linked source follows the device role, the current camera and the subordinate's state.
            observeLinkedSourceState()
        })
        jobs.add(scope.launch {
            linkedSourceFlow.collect { source -> listeners.forEach { it.onLinkedSourceChanged(source) } }
        })
        jobs.add(scope.launch {
            currentCameraFlow.collect { camera -> listeners.forEach { it.onCurrentCameraChanged(camera) } }
        })
        jobs.add(scope.launch {
            activeCamerasFlow.collect { cameras -> listeners.forEach { it.onCamerasChanged(cameras) } }
        })
        jobs.add(scope.launch {
            multiCamEnabledFlow.collect { enabled -> listeners.forEach { it.onMultiCamEnabledChanged(enabled) } }
        })
        jobs.add(scope.launch {
            multiCamWatchFlow.collect { watched -> listeners.forEach { it.onMultiCamWatchChanged(watched) } }
        })
        jobs.add(scope.launch {
            linkedFlagFlow.collect { flag -> listeners.forEach { it.onLinkedFlagChanged(flag) } }
        })
        jobs.add(scope.launch {
            remoteCamSetting.collect { value -> listeners.forEach { it.onRemoteCamSettingChanged(value) } }
        })
        jobs.add(scope.launch {
            remoteCamOption.collect { value -> listeners.forEach { it.onRemoteCamOptionChanged(value) } }
        })
    }

    fun startAsSubordinate(appName: String?) {
        val finalAppName = appName ?: settings.remoteAppName.value
        var connected = false
        val deviceName = settings.deviceName.value
        // A non-empty app name always yields the same session id. Without one, a fresh random id
        // is used.
        val sessionId = if (finalAppName.length > 0) toSessionId(finalAppName) else generateSessionId().toString()
        val onSubordinateConnected: () -> Unit = {
            // Only handle the first connection
            if (!connected) {
                connected = true
                ensureCurrentCamera()
            }
        }
        remoteManager.logger.logInfo("remoteControl | RemoteControlManager startRemoteControlAsSubordinate")
        remoteManager.startRemoteControl(
            false,
            deviceName,
            disconnectHandler = DisconnectHandler(this, Ref.BooleanRef()),
            sessionPassword = sessionId
        )
    }

    fun stop() {
        logger.logInfo("remoteControl | RemoteModel stop.")
        // Every job is cancelled and the list emptied, so a later start() begins with no jobs.
        jobs.forEach { job -> job.cancel(null) }.run { jobs.clear() }
        // Set for any device role other than LOCAL.
        if (appState.deviceRole.value != AppState.DeviceRole.LOCAL) {
            stoppedFromSubordinate = true
        }
        when (roleFlow.value) {
            RemoteRole.None -> {}
            RemoteRole.Controller -> {
                // With more than one Connected camera, every active camera is disconnected; with
                // one, only that camera is. No alert is shown in either case.
                getConnectedCameras().filter { it.state == RemoteCamera.State.Connected }.run {
                    if (isNotEmpty()) {
                        if (size > 1) {
                            // Disconnects run in a launched coroutine, so they are not ordered
                            // before stopRemoteControlAsController below.
                            val activeCameras = getConnectedCameras()
                            scope.launch(dispatcher) {
                                activeCameras.forEach { camera ->
                                    camera.info.identifier?.let {
                                        remoteManager.remoteControlService?.disconnectCamera(it, false)
                                    }
                                }
                            }
                        } else {
                            scope.launch(dispatcher) {
                                this@run.forEach { camera ->
                                    camera.info.identifier?.let {
                                        remoteManager.remoteControlService?.disconnectCamera(it, false)
                                    }
                                }
                            }
                        }
                    }
                }
                remoteManager.stopRemoteControlAsController(true)
            }
            RemoteRole.Subordinate -> {
                remoteManager.stopRemoteControlAsSubordinate(true)
            }
        }
        // The store and multiCam state are reset for every role, after the role-specific stop.
        linkedSourceStore.clear()
        setMultiCamEnabled(false)
    }

    fun updateControllerCamera() {
        when (roleFlow.value) {
            RemoteRole.Controller -> {
                // Keeps the existing current camera. If there is none, this device is added as a
                // linked, available controller entry whose id comes from remoteManager.deviceId.
                linkedSourceStore.setLocalCamera(
                    currentCameraState.value ?: RemoteCameraState(
                        info = DeviceInfo(
                            toUuid(remoteManager.deviceId),
                            "Controller",
                            settings.deviceName.value,
                            defaultDeviceDetails()
                        ),
                        isLinked = true,
                        role = RemoteCamera.Role.Controller,
                        controlMode = RemoteCamera.ControlMode.FullControl,
                        state = RemoteCamera.State.Available
                    )
                )
            }
            RemoteRole.None,
            RemoteRole.Subordinate -> {
                // Only a controller keeps a local camera entry.
                linkedSourceStore.setLocalCamera(null)
            }
        }
    }

    /**
     * If the current camera is not among the connected cameras, selects the first connected camera.
     */
    fun ensureCurrentCamera() {
        val cameras = getConnectedCameras()
        // Returns when the selection is among the connected cameras. An empty list falls through
        // and changes nothing.
        if (cameras.isNotEmpty() && cameras.any { it.info.identifier == currentCameraId.value }) {
            return
        }
        // Start with some camera
        getConnectedCameras().firstOrNull()?.let {
            it.info.identifier?.let { uuid ->
                selectCamera(uuid)
            }
        }
    }

    fun updateRemoteControl() {
        logger.logInfo("remoteControl | RemoteModel updateRemoteControl ${roleFlow.value.name}")
        // The store is emptied before the role is re-applied.
        linkedSourceStore.clear()
        when (roleFlow.value) {
            RemoteRole.Subordinate -> {
                scope.launch(dispatcher) { settings.setRemoteCamControlType(RemoteCamControlType.REMOTE_CAMERA) }
                // The remote control service is already running
                if (remoteManager.remoteControlService != null && !remoteManager.serviceStopped) {
                    return
                }
                startAsSubordinate(null)
            }
            RemoteRole.Controller -> {
                scope.launch(dispatcher) { settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER) }
                val deviceName = settings.deviceName.value
                val onControllerConnected: () -> Unit = {
                    updateControllerCamera()
                }
                remoteManager.logger.logInfo("remoteControl | RemoteControlManager startRemoteControlAsController")
                remoteManager.startRemoteControl(true, deviceName, CameraModelCallback(this))
            }
            RemoteRole.None -> {
                scope.launch(dispatcher) { settings.setRemoteCamControlType(RemoteCamControlType.DEFAULT) }
            }
        }
        // Reached for Controller and None, and for Subordinate only after startAsSubordinate.
        updateControllerCamera()
    }
}

/** The cameras that count as active: linked, connected and usable, in their order. */
private fun filterActive(cameras: List<RemoteCameraState>): ArrayList<RemoteCameraState> =
    cameras.filterTo(ArrayList()) {
        it.isLinked && it.state == RemoteCamera.State.Connected && it.modeState == RemoteCamera.ModeState.Usable
    }

/** The uuid that a device id string spells. */
private fun toUuid(deviceId: String): UUID = UUID.fromString(deviceId)

/** The language this phone runs in, as the app info tells the other side. */
private fun deviceIdentifier(context: Context): String =
    context.resources.configuration.locales.get(0).language

/** This phone's make and model. */
private fun defaultDeviceDetails(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

/** The session id that a name gives: the name itself, so that the other side can type it. */
private fun toSessionId(name: String): String = name

/** A fresh session id. */
private fun generateSessionId(): UUID = UUID.randomUUID()

/** A device entry of the app camera type, with no address. */
private fun DeviceInfo(identifier: UUID, name: String, slateName: String, modelName: String): DeviceInfo =
    DeviceInfo(identifier, name, slateName, modelName, emptyList<Any>(), 16)

/** A compatible camera entry that nobody controls, found by no service. */
private fun RemoteCameraState(
    info: DeviceInfo,
    isLinked: Boolean,
    role: RemoteCamera.Role,
    controlMode: RemoteCamera.ControlMode,
    state: RemoteCamera.State,
): RemoteCameraState = RemoteCameraState(
    info, true, isLinked, role, controlMode, state, null, false, true,
    RemoteCamera.ModeState.Usable, null, false,
)

/** The same entry with its controller, the controlled-by-this-device flag or the link changed. */
private fun RemoteCameraState.copy(
    controller: DeviceInfo? = controlledBy,
    isControlledByThisDevice: Boolean = isControlledByCurrentController,
    isLinked: Boolean = this.isLinked,
): RemoteCameraState = RemoteCameraState(
    info, isCompatible, isLinked, role, controlMode, state, controller, isControlledByThisDevice,
    isRemoteControlEnabled, modeState, manuallyAddedReachableState, isServiceFound,
)

// The remote-control settings under the names this model reads them by.
private val SettingsManager.remoteControlEnabled get() = isRemoteCamEnabled
private val SettingsManager.remoteCamSetting get() = remoteCamAvailableFor
private val SettingsManager.remoteCamOption get() = remoteCamMultiViewAngles
private val SettingsManager.deviceName get() = remoteCamDeviceName
private val SettingsManager.remoteAppName get() = remoteCamPassword
