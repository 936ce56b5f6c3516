package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * Reloads the recorder whenever the camera signals a reload, skipping the first emission.
 */
internal suspend fun VideoSession.observeCameraReload(scope: CoroutineScope) {
    // The first emission is skipped, so subscribing alone never reloads the recorder.
    camera.state.reloadEvents.drop(1).collectLatest {
        reloadRecorder()
    }
}
