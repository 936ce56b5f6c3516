/*
 * Passes each chosen slider item to the zoom slider view model's onZoomSelected, always with true
 * as the second argument.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

private class ZoomSelectedFunction(
  private val zoomSliderViewModel: ZoomSliderViewModel,
) : Function1<SliderItem, Unit> {
  override fun invoke(value: SliderItem) = zoomSliderViewModel.onZoomSelected(value, true)
}
