/*
 * Adapts an EftOptionViewModel, not the camera screen view model, to a one-argument callable that
 * forwards each EftOption to onToggleEftOptionClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.EftOptionViewModel
import com.obrodex.android.ui.entity.EftOption

/**
 * Method reference class for PreviewContainer calls.
 */
internal class ToggleEftOptionClickedRef(
    private val viewModel: EftOptionViewModel,
) : Function1<EftOption, Unit> {
    override fun invoke(eftOption: EftOption) = viewModel.onToggleEftOptionClicked(eftOption)
}
