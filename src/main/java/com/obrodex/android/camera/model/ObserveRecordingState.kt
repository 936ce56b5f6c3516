/*
 * Stores each recording state; collectLatest cancels an unfinished store when a newer state
 * arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteModel.observeRecordingState() {
    appState.recordingState.collectLatest { recState ->
        storeRecordingState(recState)
    }
}
