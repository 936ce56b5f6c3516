package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel

/** Adapts ViewModel SPEED action to a button lambda. */
private class SpeedButtonClickedFunction(
  private val zoomSliderViewModel: ZoomSliderViewModel,
) : Function0<Unit> {
  /**
   * Forwards each SPEED click straight to the ViewModel, with no checks of its own.
   */
  override fun invoke() = zoomSliderViewModel.onSpeedButtonClicked()
}
