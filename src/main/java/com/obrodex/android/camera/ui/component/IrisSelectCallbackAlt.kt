/*
 * Returns the iris view model's onIrisSelected as a plain callback that a slider selection can
 * call.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel

internal fun irisSelectCallbackAlt(viewModel: IrisViewModel): (SliderItem) -> Unit {
    return viewModel::onIrisSelected
}
