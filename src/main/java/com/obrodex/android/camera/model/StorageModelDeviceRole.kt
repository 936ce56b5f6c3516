/*
 * Starts or stops a background sender as the app device role changes: while the role is
 * REMOTE_SUBORDINATE, every emission from the source, role or property flows sends a newly built
 * property, and any other role cancels it.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Collects changes of the app device role and starts remote property updates accordingly.
 */
internal suspend fun StorageModel.collectDeviceRole() {
    appState.deviceRole.collectLatest { role ->
        if (role == AppState.DeviceRole.REMOTE_SUBORDINATE) {
            collectorJob = scope.launch {
                merge(sourceFlow, roleFlow, propertyFlow).collectLatest {
                    // The property is rebuilt on each emission, so it reflects current state.
                    controlSettings.send(buildProperty())
                }
            }
        } else {
            collectorJob?.cancel()
            // Clearing the reference means a later non-subordinate role finds nothing to cancel.
            collectorJob = null
        }
    }
}
