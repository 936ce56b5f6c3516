/*
 * Closes the menu and finishes the action if either is active; otherwise navigates to the media
 * screen.
 */
package com.obrodex.android.media.ui.player

internal fun mainContainerDragToggleMenu(viewModel: PlayerScreenViewModel) {
    if (viewModel.actionPendingState.value || viewModel.menuOpenState.value) {
        viewModel.dismissMenu()
        viewModel.finishAction()
    }
     else {
        viewModel.navigateToMediaScreen()
    }
}
