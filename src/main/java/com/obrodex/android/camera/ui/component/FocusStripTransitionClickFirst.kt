/*
 * Toggles the focus panel: TRANSITION returns to SLIDER, and any other panel, TIME included,
 * switches to TRANSITION, so one click replaces whichever panel is open.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

private class FocusStripTransitionClickFirst(private val receiver: FocusSliderViewModel) :
    Function0<Unit> {
  override operator fun invoke() {
        receiver.focusPanel.update {
          if (it == FocusSliderViewModel.FocusPanel.TRANSITION) {
            FocusSliderViewModel.FocusPanel.SLIDER
          } else {
            FocusSliderViewModel.FocusPanel.TRANSITION
          }
        }
      }
}
