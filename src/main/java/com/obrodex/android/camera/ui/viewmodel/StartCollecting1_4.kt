/*
 * Feeds each cameraStore slider value into startCollecting1_4_1, cancelling the previous call when
 * a newer value arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollecting1_4() {
    cameraStore.sliderValueFlow.collectLatest {
        startCollecting1_4_1(it)
    }
}
