/*
 * Marks a drag as in progress, and restarts the swipe state when expanded.
 */
package com.obrodex.android.media.ui.player

internal fun onDragMoveEnd(viewModel: PlayerScreenViewModel) {
    if (!viewModel.isCollapsed.value) {
        viewModel.resetSwipe()
        viewModel.isSwiping.value = true
    }
    viewModel.isDragging.value = true
}
