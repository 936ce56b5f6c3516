/*
 * Describes a subordinate camera, tells whether it can be controlled, and converts it to a
 * DeviceInfo for a given IP and port.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.RemoteCamera.RemoteCameraType
import java.util.UUID
import unnamed.DeviceInfo

data class HwSubordinateInfo(
    val uuid: UUID,
    val name: String,
    val slateName: String,
    val isFirmwareVersionSupported: Boolean,
    val isRemoteControlEnabled: Boolean,
    val controllerName: String?,
    val controllerModel: String?,
) {
    /**
     * All four conditions must hold: supported firmware, remote control enabled, and both
     * controller fields non-null.
     */
    fun isAvailable(): Boolean {
        return isFirmwareVersionSupported
                && isRemoteControlEnabled
                && controllerName != null
                && controllerModel != null
    }

    /**
     * Passes name in two argument slots and lists a single Hardware type paired with the given
     * port.
     */
    fun toRemoteCameraInfo(
        ip: String,
        port: Int
    ) = DeviceInfo(
        uuid,
        name,
        slateName,
        name,
        listOf(RemoteCameraType.Hardware to port),
        ip,
    )
}
