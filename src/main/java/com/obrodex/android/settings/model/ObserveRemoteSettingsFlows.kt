package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

// Send available camera settings when settings states
// are changed locally or settings compatibility is changed remotely
private suspend fun SettingsModel.observeRemoteSettingsFlows() {
    // Emitted values are ignored, and each change triggers a full resend.
    with (settingsStore) {
        merge(
            codecFlow, resolutionFlow, frameRateFlow, sensorAreaFlow, lensFlow, colorSpaceFlow
        )
        .buffer(6)
        .collectLatest { sendAvailableSettings() }
    }
}
