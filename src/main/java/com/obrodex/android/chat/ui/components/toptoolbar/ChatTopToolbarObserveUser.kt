package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the selected account flow ends, rebuilding the toolbar for each account.
 */
internal suspend fun observeUserAvatar(viewModel: ChatTopToolbarViewModel) {
    viewModel.userModel.selectedAccountFlow.collect {
        viewModel.refreshState()
    }
}
