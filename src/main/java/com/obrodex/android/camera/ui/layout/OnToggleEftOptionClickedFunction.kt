/*
 * Adapts an EftViewModel, not the camera screen view model, into an EftOption callback calling
 * onToggleEftOptionClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.EftViewModel
import com.obrodex.android.ui.entity.EftOption

private class OnToggleEftOptionClickedFunction(
    private val receiver: EftViewModel,
) : (EftOption) -> Unit {
    override fun invoke(eftOption: EftOption) {
        receiver.onToggleEftOptionClicked(eftOption)
    }
}
