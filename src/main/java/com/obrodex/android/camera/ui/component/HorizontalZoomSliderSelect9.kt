/*
 * Builds a slider callback that forwards each selected SliderItem to onZoomSelected, with the
 * second argument fixed to true.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.viewmodel.ZoomViewModel

private fun zoomSelected(
    viewModel: ZoomViewModel,
): (SliderItem) -> Unit = { sliderItem ->
    viewModel.onZoomSelected(
        sliderItem,
        true
    )
}
