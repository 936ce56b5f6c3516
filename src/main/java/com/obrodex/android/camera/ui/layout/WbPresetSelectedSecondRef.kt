/*
 * Adapts the view model to a one-argument callable that hands each selected WhiteBalancePreset to
 * onWbPresetSelected, the same handler WbPresetSelectedRef calls.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

/**
 * Method reference class for PreviewContainer calls.
 */
internal class WbPresetSelectedSecondRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<WhiteBalancePreset, Unit> {
    override fun invoke(whiteBalancePreset: WhiteBalancePreset) = viewModel.onWbPresetSelected(whiteBalancePreset)
}
