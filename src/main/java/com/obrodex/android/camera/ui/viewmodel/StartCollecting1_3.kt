/*
 * Feeds each cameraStore gray index into startCollecting1_3_1, cancelling any call still running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollecting1_3() {
    cameraStore.grayIndexFlow.collectLatest {
        startCollecting1_3_1(it)
    }
}
