/*
 * Turns a discovered hardware subordinate into a RemoteCameraState and reports it through the
 * manager's subordinate callback; nothing happens when no manager is set.
 */
package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.remote.RemoteCamera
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
    // Read once into a local so the null check covers every later use in this function.
    val remoteControlManager = remoteControlManager
    remoteControlManager ?: return

    val hwInfo = _subordinate.info
    // An unresolved address becomes an empty string, which later leaves the controller info's host
    // null.
    val host = _subordinate.host.hostAddress ?: ""
    val port = _subordinate.port
    val subordinateInfo = hwInfo.toRemoteCameraInfo(host, port)
    // Controller info is built only when some other named device, not this slate, controls the
    // subordinate, with a fresh random UUID on each call.
    val controllerInfo = if (hwInfo.controllerName != null && hwInfo.controllerName != remoteControlManager.remoteControl?.slateName) DeviceInfo(
        java.util.UUID.randomUUID(),
        hwInfo.controllerName!!,
        hwInfo.controllerName!!,
        hwInfo.controllerModel ?: "",
        listOf(RemoteCameraType.Hardware to port),
        host.takeIf { it.isNotEmpty() }
    ) else null

    // Control mode follows the remote-control flag; the eighth argument is true only when this
    // slate is the named controller.
    val remoteCameraState = RemoteCameraState(
        subordinateInfo,
        hwInfo.isFirmwareVersionSupported,
        false,
        Role.Subordinate,
        if (hwInfo.isRemoteControlEnabled) (ControlMode.FullControl) else (ControlMode.MonitorOnly),
        RemoteCamera.State.Available,
        controllerInfo,
        hwInfo.controllerName != null && (hwInfo.controllerName == remoteControlManager.remoteControl?.slateName),
        hwInfo.isRemoteControlEnabled,
        RemoteCamera.ModeState.Usable,
        null,
        true
    )

    (remoteControlManager.subordinateCallback as CameraModelCallback?)?.onSubordinateDiscovered(remoteCameraState, controllerInfo)
}
