/*
 * Passes each white balance state to the tracker, then sets the auto and locked selection flags in
 * the control state.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting1_8() = cameraController.whiteBalanceStateFlow().collectLatest { state ->
    whiteBalanceTracker.track(state)
    // At most one flag is true, and any other state clears both.
    cameraControlState.value = cameraControlState.value.copy(
        whiteBalanceAutoSelected = state == WhiteBalanceState.AUTO,
        whiteBalanceLockedSelected = state == WhiteBalanceState.LOCKED
    )
}
