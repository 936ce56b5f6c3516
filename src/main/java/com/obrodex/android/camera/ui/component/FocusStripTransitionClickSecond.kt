/*
 * Opens the TRANSITION focus panel from any other panel, TIME included, or closes it back to
 * SLIDER when it is already open; update applies this atomically.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

private class FocusStripTransitionClickSecond(private val receiver: FocusSliderViewModel) :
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
