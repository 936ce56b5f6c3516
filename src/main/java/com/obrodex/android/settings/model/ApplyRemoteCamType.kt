/*
 * Switches the remote camera mode on the model scope: it first stops whichever role the flow
 * currently holds, then stores the new type.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RemoteCamControlType
import kotlinx.coroutines.launch

fun SettingsModel.onRemoteCamTypeChange(value: RemoteCamControlType) {
    modelScope.launch {
        when (remoteCamControlFlow.value) {
            RemoteCamControlType.REMOTE_CAMERA -> remoteCamRepository.stopSubordinate(false)
            RemoteCamControlType.CONTROLLER -> remoteCamRepository.stopController(false)
        }
        settingsStore.selectRemoteCamType(value)
    }
}
