/*
 * Finishes a swipe by marking it swiped down and updating state, but only when no drag is active.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.update

internal fun finishSwipe(viewModel: PlayerScreenViewModel) {
    if (!viewModel.isDragging.value) {
        viewModel.clearSwipe()
        viewModel.swipeDownState.update { true }
        viewModel.updateState()
    }
    // Runs whether or not a drag is active, so the controls are shown in both cases.
    viewModel.isControlsVisible.update { true }
}
