package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel.FocusPanel
import kotlinx.coroutines.flow.update

internal suspend fun FocusSliderViewModel.toggleManualFocus() {
    // update may rerun this lambda under contention, repeating the focusController calls.
    panelState.update {
        var newState: FocusPanel = FocusPanel.NONE
        if (it != FocusPanel.NONE) {
            focusController.uiState.focus.value =
                focusController.uiState.focus.value.copy(sliderVisible = false)
            focusController.setEnabled(true)
        } else {
            newState = FocusPanel.SLIDER
            focusController.uiState.focus.value =
                focusController.uiState.focus.value.copy(sliderVisible = true)
            focusController.setEnabled(false)
        }
        newState
    }

    // Runs after either branch, so manual mode always ends off.
    cameraControls.setManual(false)
}
