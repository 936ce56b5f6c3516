package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BatteryModel.collectDeviceRole(appState: AppState) {
    // Suspends while the role flow runs. Each new role is handled in turn.
    appState.deviceRole.collectLatest {
        onDeviceRoleChanged(it)
    }
}
