/*
 * Records each white balance state, then sets the control flags so that AUTO and LOCKED are never
 * both true and any other state clears both.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollectingBlock8(scope: CoroutineScope) {
    // If record suspends, a newer state cancels this pass before controlState changes.
    camera.whiteBalanceFlow.collectLatest { state ->
        whiteBalanceRecorder.record(state)
        // Update control state
        controlState.value = controlState.value.copy(
            autoWhiteBalance = state == WhiteBalanceState.AUTO,
            lockedWhiteBalance = state == WhiteBalanceState.LOCKED
        )
    }
}
