/*
 * Forwards the chosen slider item to the iris view model as the new iris selection.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.IrisViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

fun HorizontalIrisSliderSelectIris(
    viewModel: IrisViewModel,
    item: SliderItem
) {
            viewModel.onIrisSelected(item)
        
}
