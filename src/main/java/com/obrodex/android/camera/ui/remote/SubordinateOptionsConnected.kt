/*
 * Updates the connection model when this device connects or disconnects as a subordinate, using
 * the shared local device id.
 */
package com.obrodex.android.camera.ui.remote

import com.obrodex.android.utils.entity.RemoteCamControlType
import identity.DeviceIdentity
import java.util.UUID

fun RemoteQAViewModel.setSubordinateConnected(connected: Boolean) {
    if (connected) {
        connectionModel.popupOption.setOptionType(RemoteCamControlType.REMOTE_CAMERA)
        val localId: UUID = DeviceIdentity.shared.device.id
        connectionModel.setController(localId, "")
    } else {
        // On disconnect only the power-down flag is set, and the option type and controller stay
        // as they were.
        connectionModel.setPowerDown(DeviceIdentity.shared.device.id, true)
    }
}
