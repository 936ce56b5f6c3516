package com.obrodex.android.remote

import java.util.UUID
import unnamed.DeviceInfo

/**
 * One camera known to remote control: a phone running the app or a hardware camera, with its
 * role towards this device and its connection state.
 */
data class RemoteCamera(
    val info: DeviceInfo,
    val isCompatible: Boolean,
    val isLinked: Boolean,
    val role: Role,
    val controlMode: ControlMode,
    val state: State,
    val controlledBy: DeviceInfo?,
    val isControlledByCurrentController: Boolean,
    val isRemoteControlEnabled: Boolean,
    val modeState: ModeState,
    val manuallyAddedReachableState: ReachabilityState?,
    val isServiceFound: Boolean,
) {
    /** What the camera is to this device. */
    enum class Role { None, Controller, Subordinate }

    /** Whether a controller may change the camera's settings or only watch it. */
    enum class ControlMode { FullControl, MonitorOnly }

    enum class State { Available, Connecting, Connected, ConnectionError }

    /** InPlayback while the camera plays back media and cannot record. */
    enum class ModeState { Usable, InPlayback }

    /** Reachability of a camera the user added by its address. */
    enum class ReachabilityState { SEARCHING, REACHABLE, UNREACHABLE }

    enum class RemoteCameraType { BmdCamApp, Hardware }

    /** The camera's device id. */
    val id: UUID get() = info.identifier

    /** Whether this device is the controller that controls the camera. */
    val isControlled: Boolean get() = isControlledByCurrentController

    fun isHardwareCamera(): Boolean = info.getCameraType() == RemoteCameraType.Hardware
}
