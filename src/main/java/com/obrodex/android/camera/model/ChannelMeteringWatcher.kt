package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for changes in the input configuration and emits channel metering values.
 */
internal suspend fun ChannelMeteringWatcher(model: AudioMeteringModel) {
    // collectLatest drops an unfinished emit when the recording format changes again.
    model.settings.recAudioAsFlow.collectLatest { inputAs ->
        ChannelMeteringEmitter(model, inputAs)
    }
}
