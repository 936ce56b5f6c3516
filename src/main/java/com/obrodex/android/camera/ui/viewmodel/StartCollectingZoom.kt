package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollectingZoom() =
    viewState.zoomFlow.collectLatest { value ->
        // Holds the value back while pendingDelay is set
        if (pendingDelay) {
            delay(1000)
        }
        // A newer value cancels the wait before this reset, so it waits the full second again.
        pendingDelay = false
        applyValue(value)
    }
