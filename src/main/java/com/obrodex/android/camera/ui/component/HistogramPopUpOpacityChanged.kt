/*
 * Passes a new histogram opacity from the pop-up straight to the view model's onOpacityChanged
 * handler.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel

private class HistogramPopUpOpacityChanged(private val receiver: HistogramViewModel) :
    Function1<Float, Unit> {
  override operator fun invoke(opacity: Float) {
        receiver.onOpacityChanged(opacity)
      }
}
