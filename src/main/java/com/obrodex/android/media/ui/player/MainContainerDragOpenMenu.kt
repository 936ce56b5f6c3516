/*
 * When no action is pending, finishes it and opens the menu; loading is set in either case.
 */
package com.obrodex.android.media.ui.player

internal fun mainContainerDragOpenMenu(viewModel: PlayerScreenViewModel) {
    if (!viewModel.actionPendingState.value) {
        viewModel.finishAction()
        viewModel.menuOpenState.value = true
    }
    viewModel.loadingState.value = true
}
