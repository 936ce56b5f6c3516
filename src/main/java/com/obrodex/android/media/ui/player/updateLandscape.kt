/*
 * Records a change of orientation, refreshing only once initialized, then updates state.
 */
package com.obrodex.android.media.ui.player

internal fun updateLandscape(viewModel: PlayerScreenViewModel, isLandscape: Boolean) {
    // Calls that repeat the current orientation do nothing.
    if (viewModel.isLandscape != isLandscape) {
        viewModel.isLandscape = isLandscape
        if (viewModel.isInitialized) viewModel.refresh()
        viewModel.updateState()
    }
}
