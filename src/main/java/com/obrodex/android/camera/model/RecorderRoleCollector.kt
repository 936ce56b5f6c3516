/*
 * Turns remote control off when the device role goes from remote controller straight to local,
 * using wasRemoteController to remember the previous role.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

internal class RecorderRoleCollector(
    private val model: RemoteControllerRecorderModel
) {

    suspend fun run() {
        model.appState.deviceRole.collectLatest {
            if (it == AppState.DeviceRole.REMOTE_CONTROLLER) {
                model.wasRemoteController = true
            } else if (model.wasRemoteController && it == AppState.DeviceRole.LOCAL) {
                model.appState.setRemoteControlled(false)
                model.wasRemoteController = false
            } else {
                model.wasRemoteController = false
            }
        }
    }

}
