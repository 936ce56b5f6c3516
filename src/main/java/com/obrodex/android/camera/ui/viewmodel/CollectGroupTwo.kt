/*
 * Merges four frame flows and emits each frame to _histogram through emitHistogramFrame, one at a
 * time in collection order.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.merge

internal suspend fun HistogramViewModel.collectGroupTwo() {
    merge(
        groupTwoPairA,
        groupTwoPairB,
        groupTwoPairC,
        groupTwoPairD
    )
    .collect { cached ->
        emitHistogramFrame(cached)
    }
}
