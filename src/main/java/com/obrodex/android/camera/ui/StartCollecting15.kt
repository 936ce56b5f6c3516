/*
 * Forwards each white-balance emission to exposureSink.setPriority; a newer emission cancels a
 * still-running earlier call.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting15() {
    cameraState.whiteBalanceFlow.collectLatest { priority ->
        exposureSink.setPriority(priority)
    }
}
