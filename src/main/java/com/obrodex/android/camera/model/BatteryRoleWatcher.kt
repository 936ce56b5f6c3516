/*
 * While the role is REMOTE_SUBORDINATE, one coroutine in the model's scope sends a freshly built
 * property to the camera model on each levels emission; any other role cancels it.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BatteryRoleWatcher(
    private val appState: AppState,
    private val model: BatteryModel
) {
    suspend fun watch() = with(model) {
        appState.deviceRole.collectLatest { role ->
            if (role == AppState.DeviceRole.REMOTE_SUBORDINATE) {
                // Cancel the previous collector first so a repeated role never leaves two running.
                collectorJob?.cancel()
                collectorJob = null
                collectorJob = scope.launch {
                    levels.collectLatest {
                        buildProperty().let { cameraModel.sendProperty(it) }
                    }
                }
            } else {
                collectorJob?.cancel()
                collectorJob = null
            }
        }
    }
}
