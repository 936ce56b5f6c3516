/*
 * Hands each pipeline state to applyPipelineState together with the state that preceded it.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoSession.watchPipelineState() {
    var previous = pipeline.state.value
    pipeline.state.collectLatest { current ->
        applyPipelineState(previous, current)
        previous = current
    }
}
