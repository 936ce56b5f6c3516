package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects checkers from the camera state and runs the latest one.
 */
private suspend fun WearManager.collectCheckers() {
    // collectLatest cancels an apply still running when a newer checker arrives, so only the
    // latest finishes.
    cameraStateProvider.get().scope.collectLatest {
        it.applyAddCheckerCollect()
    }
    error("SharedFlow never completes, this call should never return.")
}
