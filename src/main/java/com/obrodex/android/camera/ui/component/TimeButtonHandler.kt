/*
 * Toggles the focus panel between TIME and SLIDER in the view model's state flow.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

// onTimeButtonClicked reference used by the TimeButton composable
private class TimeButtonHandler(
    private val receiver: FocusSliderViewModel
) : () -> Unit {
    override fun invoke() {
        // update applies the lambda atomically, retrying if another write races it; any panel
        // other than TIME, such as TRANSITION, switches to TIME.
        receiver.focusPanel.update { panel ->
            if (panel == FocusSliderViewModel.FocusPanel.TIME) {
                FocusSliderViewModel.FocusPanel.SLIDER
            } else {
                FocusSliderViewModel.FocusPanel.TIME
            }
        }
    }
}
