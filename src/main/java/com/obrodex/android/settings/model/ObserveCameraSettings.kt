package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.collectLatest

// Handle settings apply requests received from the remote side
internal suspend fun SettingsModel.observeCameraSettings() {
    // A newer request cancels handling of the previous one while it is suspended.
    cameraSettingsSource.get().applyResults.collectLatest {
        applyRemoteSettingsChange(it)
    }
}
