/*
 * Applies each recorder volume setting to the active recorder when one exists.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoSession.observeRecorderVolume() {
    settings.recorderVolume.collectLatest { volume ->
        activeRecorder?.setVolume(volume)
    }
}
