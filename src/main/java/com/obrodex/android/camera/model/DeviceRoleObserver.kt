package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * While this device is the remote subordinate, keeps observers running that
 * send the available LUTs and the LUT state to the remote. In any other role
 * those observers are cancelled.
 *
 * @param deviceRoleFlow source of truth for whether this device is the
 *   remote-controlled subordinate.
 */
internal suspend fun LutModel.observeDeviceRole(
    deviceRoleFlow: Flow<DeviceRole>,
) {
    // Jobs from scope.launch are not children of this block, so collectLatest does not cancel them
    // on a role change; lutList is the only handle that stops them.
    deviceRoleFlow.collectLatest { deviceRole ->
        if (deviceRole == DeviceRole.REMOTE_SUBORDINATE) {
            // Cancel any collectors leftover from a previous role, then
            // start this role's relay collectors.
            lutList.forEach { it.cancel() }
            lutList.clear()
            lutList += scope.launch {
                availableLuts.collectLatest {
                    remote.sendPropertyChangedEvent(buildAvailableLutsProperty())
                }
            }
            lutList += scope.launch {
                // A change in any of the three flows resends the whole Lut property, and
                // collectLatest drops an unfinished send when a newer change arrives.
                merge(
                    displayLutFlow,
                    recordLutFlow,
                    selectedLutFlow
                ).collectLatest {
                    remote.sendPropertyChangedEvent(buildLutProperty())
                }
            }
        } else {
            lutList.forEach { it.cancel() }
            lutList.clear()
        }
    }
}
