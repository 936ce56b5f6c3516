/*
 * Opens the focus slider when no panel is shown and closes any open panel otherwise. It shows or
 * hides the slider in the focus controller's UI state and disables the focus controller while the
 * slider is open.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel.FocusPanel
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun FocusSliderViewModel.toggleManualFocus() {
    val newPanel = panelState.updateAndGet {
        // Any panel other than NONE, not just SLIDER, closes back to NONE.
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

    // Runs after either branch; manual mode follows whether the slider is open.
    cameraControls.setManual(newPanel == FocusPanel.SLIDER)
}
