/*
 * Adapts the view model to a one-argument callable that hands each clicked EftOption to
 * onEftOptionClicked and returns Unit.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption

/**
 * Method reference class for PreviewContainer calls.
 */
internal class EftOptionClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<EftOption, Unit> {
    override fun invoke(eftOption: EftOption) = viewModel.onEftOptionClicked(eftOption)
}
