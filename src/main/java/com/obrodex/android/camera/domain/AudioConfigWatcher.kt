package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun VideoSession.watchAudioConfigs() {
    // Skip the current value and react only to later changes
    audioController.isAudioEnabled.drop(1).collectLatest { isAudioEnabled ->
        val configs = miscConfigs ?: return@collectLatest
        // Reached only when miscConfigs is set; a change seen while it is null is not reapplied
        // later.
        configs.audioConfigs.forEach { audioConfig ->
            audioConfig.enabled = isAudioEnabled
        }
    }
}
