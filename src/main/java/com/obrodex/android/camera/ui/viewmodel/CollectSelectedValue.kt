/*
 * Forwards each selected value to updateSelectedValue; a newer value cancels one still waiting in
 * its delay.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSelectedValue(viewModel: EftsViewModel) {
    viewModel.selectedValue.collectLatest { selectedValue ->
        viewModel.updateSelectedValue(selectedValue)
    }
}
