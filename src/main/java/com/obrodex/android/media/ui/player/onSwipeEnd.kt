package com.obrodex.android.media.ui.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Resolves one whole down-swipe gesture: while dragging or already swiped
 * down the drag is reset, otherwise the swipe down is handled.
 */
internal fun onSwipeEnd(viewModel: PlayerScreenViewModel) {
    if (viewModel.isDragging.value || viewModel.swipeDownState.value) {
        viewModel.resetDrag()
        viewModel.clearSwipe()
        viewModel.updateState()
    } else {
        // The swipe-down path runs later in viewModelScope, so it may finish after this function
        // returns.
        viewModel.viewModelScope.launch { swipedDown(viewModel) }
    }
}
