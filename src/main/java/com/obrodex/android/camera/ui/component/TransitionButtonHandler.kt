/*
 * Toggles the focus panel between TRANSITION and SLIDER in the view model's state flow.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

// onTransitionButtonClicked reference used by the FocusStrip composable
private class TransitionButtonHandler(
    private val receiver: FocusSliderViewModel
) : () -> Unit {
    override fun invoke() {
        // update applies the lambda atomically, retrying on a racing write; from TIME or SLIDER
        // the panel becomes TRANSITION, and only TRANSITION returns to SLIDER.
        receiver.focusPanel.update { panel ->
            if (panel == FocusSliderViewModel.FocusPanel.TRANSITION) {
                FocusSliderViewModel.FocusPanel.SLIDER
            } else {
                FocusSliderViewModel.FocusPanel.TRANSITION
            }
        }
    }
}
