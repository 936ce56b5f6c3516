/*
 * Passes each recording-state change after the value current at collection start to a new
 * StartedStateHandler, cancelling any unfinished one.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class StartedStateCollector(private val session: VideoSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        session.settings.recordingStateFlow
            .drop(1)
            .collectLatest { value -> StartedStateHandler(session)(value) }
    }
}
