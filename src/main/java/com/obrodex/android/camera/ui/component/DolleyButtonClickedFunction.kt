package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel

/** Adapts ViewModel dolley action to a button lambda. */
private class DolleyButtonClickedFunction(
  private val zoomSliderViewModel: ZoomSliderViewModel,
) : Function0<Unit> {
  /**
   * Forwards each click straight to the ViewModel, with no checks of its own.
   */
  override fun invoke() = zoomSliderViewModel.onDolleyButtonClicked()
}
