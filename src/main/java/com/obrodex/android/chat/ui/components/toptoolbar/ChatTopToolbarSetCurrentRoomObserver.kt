package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the current project flow ends, rebuilding the title for each project.
 */
internal suspend fun observeCurrentRoom(viewModel: ChatTopToolbarViewModel) {
    viewModel.roomModel.currentProjectFlow.collect {
        viewModel.refreshState()
    }
}
