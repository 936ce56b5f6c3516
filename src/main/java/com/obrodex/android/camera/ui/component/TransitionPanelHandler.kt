/*
 * Switches the focus panel to TRANSITION, or back to SLIDER when TRANSITION is already shown.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

// onTransitionButtonClicked reference used by the FocusStrip composable
private class TransitionPanelHandler(
    private val receiver: FocusSliderViewModel
) : () -> Unit {
    /**
     * The compare-and-set loop behind update keeps concurrent clicks from losing a write; for
     * example, TIME goes to TRANSITION, never to SLIDER.
     */
    override fun invoke() {
        receiver.focusPanel.update { panel ->
            if (panel == FocusSliderViewModel.FocusPanel.TRANSITION) {
                FocusSliderViewModel.FocusPanel.SLIDER
            } else {
                FocusSliderViewModel.FocusPanel.TRANSITION
            }
        }
    }
}
