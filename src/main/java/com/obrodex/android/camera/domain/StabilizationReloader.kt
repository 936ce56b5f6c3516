/*
 * Reloads the recorder on each stabilization flow emission except the first, which drop(1) skips.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class StabilizationReloader(private val session: VideoSession) {

    suspend fun run() {
        session.camera.stabilizationFlow
            .drop(1)
            .collectLatest {session.reloadRecorder()}
    }
}
