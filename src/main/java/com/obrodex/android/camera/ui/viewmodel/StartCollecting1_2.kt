/*
 * Feeds each cameraStore level into startCollecting1_2_1, cancelling the previous call when a
 * newer level arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollecting1_2() {
    cameraStore.levelFlow.collectLatest {
        startCollecting1_2_1(it)
    }
}
