/*
 * While the device is a remote subordinate, two coroutines in scope send preset names and the
 * active preset to the remote. Their jobs are kept in presetBuffer, so any other role can cancel
 * them together.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.launch

internal suspend fun PresetsModel.onDeviceRoleChanged(role: DeviceRole) {
    if (role == DeviceRole.REMOTE_SUBORDINATE) {
        presetBuffer += scope.launch { collectPresetNames() }
        presetBuffer += scope.launch { collectActivePreset() }
    } else {
        // Clearing the buffer after cancelling means that a later subordinate role starts from an
        // empty job list.
        presetBuffer.forEach { job -> job.cancel() }
        presetBuffer.clear()
    }
}
