/*
 * Cancels and resets the swipe when the container is collapsed or already swiping; otherwise runs
 * swipedDown on the view model's dispatcher.
 */
package com.obrodex.android.media.ui.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun onDragSwipeDown(viewModel: PlayerScreenViewModel) {
    if (viewModel.isCollapsed.value || viewModel.isSwiping.value) {
        viewModel.cancelSwipe()
        viewModel.resetSwipe()
        return
    }
    viewModel.viewModelScope.launch(viewModel.dispatcher) { swipedDown(viewModel) }
}
