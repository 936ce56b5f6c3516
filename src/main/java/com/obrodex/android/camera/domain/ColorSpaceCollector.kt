package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

class ColorSpaceCollector(private val session: VideoSession) {
    /**
     * collectLatest cancels a reconfigure still running when a newer color space arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The current value is skipped; only later changes are handled.
        session.settings.colorSpace
            .drop(1)
            .collectLatest { tag -> ColorSpaceHandler(session)(tag) }
    }
}
