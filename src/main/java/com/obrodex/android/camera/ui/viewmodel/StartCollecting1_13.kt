/*
 * Forwards each lightFlow value to startCollecting1_13_1; collectLatest cancels any call still
 * running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollecting1_13() {
    lightFlow.collectLatest {
        startCollecting1_13_1(it)
    }
}
