/*
 * Merges two frame flows and hands every frame to emitStartFrame, which emits it on the same
 * _histogram flow as the other group.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal suspend fun HistogramViewModel.collectGroupOne() {

    merge(
        groupOnePairA,
        groupOnePairB,
    )
    .collect { frame ->
        // Each frame is forwarded from its own coroutine.
        viewModelScope.launch {
            emitStartFrame(frame)
        }
    }
}
