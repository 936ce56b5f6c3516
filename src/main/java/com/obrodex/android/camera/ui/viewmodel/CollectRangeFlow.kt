/*
 * Rebuilds the 5-step slider list on each new items range, dropping any rebuild still running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EftViewModel.collectRangeFlow() {
    eftsViewModel.itemsRangeFlow.collectLatest {
        applyRange(it)
    }
}
