package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

// Clears auto recording whenever the device role becomes local
internal suspend fun RecorderModel.observeDeviceRole() = appState.deviceRoleFlow.collectLatest {
    // Other roles leave autoRecording as it was; nothing here sets it true.
    if (it == AppState.DeviceRole.LOCAL) {
        autoRecording = false
    }
}
