/*
 * Forwards each pendingFlow value to startCollecting1_12_1; collectLatest cancels any call still
 * running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollecting1_12() {
    pendingFlow.collectLatest {
        startCollecting1_12_1(it)
    }
}
