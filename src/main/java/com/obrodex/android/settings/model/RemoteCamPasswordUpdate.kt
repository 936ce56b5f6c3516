/*
 * Stores the remote camera password and switches control to the remote camera.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RemoteCamControlType
import kotlinx.coroutines.launch

class RemoteCamPasswordUpdate(
    private val model: SettingsModel,
    private val value: String
) {
    /**
     * Returns after the password write; the type switch is not awaited here.
     */
    suspend fun execute() {
        model.settingsStore.setRemoteCamPassword(value)
        // Switch to remote camera control in a separate coroutine
        model.coroutineScope.launch {
            model.settingsStore.selectRemoteCamType(RemoteCamControlType.REMOTE_CAMERA)
        }
    }
}
