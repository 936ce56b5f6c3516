/*
 * Reconnects a subordinate that was undiscovered earlier, using its stored password, then
 * registers it on the controller's dispatcher.
 */
package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import kotlinx.coroutines.withContext

/**
 * Handles the discovery of a subordinate with information.
 */
internal suspend fun HwCamController.discoverSubordinateWithInfo(
    _subordinateInfo: HwSubordinateInfo,
    _subordinate: HwSubordinate
) {
    // remove returns true only if the UUID was marked removed, so each undiscover leads to one
    // reconnect, and only when a password is stored.
    if (removedSubordinates.remove(_subordinateInfo.uuid) == true) {
        // get password
        val password = passwords[_subordinateInfo.uuid]
        // reconnect
        password?.let {
            connectToSubordinate(_subordinateInfo.uuid, it, true)
        }
    }
    withContext(dispatcher) {
        registerDiscoveredSubordinate(_subordinate)
    }
}
