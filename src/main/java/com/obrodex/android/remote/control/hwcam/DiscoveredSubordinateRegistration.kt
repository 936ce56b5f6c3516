package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.remote.RemoteCamera.ControlMode
import com.obrodex.android.remote.RemoteCamera.RemoteCameraType
import com.obrodex.android.remote.RemoteCamera.Role
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import unnamed.DeviceInfo
import unnamed.RemoteCameraState
import kotlin.collections.listOf

/**
 * Registers a discovered subordinate with the remote control manager.
 */
internal suspend fun HwCamController.registerDiscoveredSubordinate(
    _subordinate: HwSubordinate
) {
    val remoteControlManager = remoteControlManager
    // Without a remote control manager there is nowhere to report the subordinate, so nothing is
    // registered.
    remoteControlManager ?: return

    val hwInfo = _subordinate.info
    // An unresolved host address becomes an empty string, and the controller's hostName is then
    // null rather than empty.
    val host = _subordinate.host.hostAddress ?: ""
    val port = _subordinate.port
    val subordinateInfo = hwInfo.toRemoteCameraInfo(host, port)
    // A controller entry is built only when the subordinate names a controller other than this
    // device's slate name; otherwise controller stays null.
    val controllerInfo = if (hwInfo.controllerName != null && hwInfo.controllerName != remoteControlManager.remoteControl?.slateName) DeviceInfo(
        uuid = java.util.UUID.randomUUID(),
        name = hwInfo.controllerName!!,
        id = hwInfo.controllerName!!,
        model = hwInfo.controllerModel ?: "",
        connectionMethods = listOf(RemoteCameraType.Hardware to port),
        hostName = host.takeIf { it.isNotEmpty() }
    ) else null

    // With remote control enabled the camera gets full control; otherwise it is monitor-only and
    // not controllable.
    val remoteCameraState = RemoteCameraState(
        deviceInfo = subordinateInfo,
        isFirmwareVersionSupported = hwInfo.isFirmwareVersionSupported,
        role = Role.Subordinate,
        controlMode = if (hwInfo.isRemoteControlEnabled) (ControlMode.FullControl) else (ControlMode.MonitorOnly),
        controller = controllerInfo,
        isLockedByController = controllerInfo != null && (hwInfo.controllerName == remoteControlManager.remoteControl?.slateName),
        isControllable = hwInfo.isRemoteControlEnabled,
        isAvailable = true
    )

    (remoteControlManager.subordinateCallback as CameraModelCallback?)?.onSubordinateDiscovered(remoteCameraState, controllerInfo)
}
