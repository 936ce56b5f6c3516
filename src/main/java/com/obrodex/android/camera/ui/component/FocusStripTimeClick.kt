/*
 * Toggles the focus panel: TIME goes back to SLIDER, and any other panel switches to TIME, applied
 * atomically through the flow's update.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlinx.coroutines.flow.update

private class FocusStripTimeClick(private val receiver: FocusSliderViewModel) :
    Function0<Unit> {
  override operator fun invoke() {
        receiver.focusPanel.update {
          if (it == FocusSliderViewModel.FocusPanel.TIME) {
            FocusSliderViewModel.FocusPanel.SLIDER
          } else {
            FocusSliderViewModel.FocusPanel.TIME
          }
        }
      }
}
