/*
 * Resets the view model's state each time pendingFlow emits false; a true value leaves the state
 * unchanged.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collector: pendingFlow.
 *
 * Runs from CameraScreenViewModel.startCollecting.
 */
internal suspend fun CameraScreenViewModel.collectPending46() {
    pendingFlow.collectLatest { isPending ->
        if (!isPending) {
            resetState()
        }
    }
}
