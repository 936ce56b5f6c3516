/*
 * Same forwarding as the other iris selector: hands the slider item unchanged to the view model's
 * iris handler.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.IrisViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

fun HorizontalIrisSliderSelectIrisAlt(
    viewModel: IrisViewModel,
    item: SliderItem
) {
            viewModel.onIrisSelected(item)
        
}
