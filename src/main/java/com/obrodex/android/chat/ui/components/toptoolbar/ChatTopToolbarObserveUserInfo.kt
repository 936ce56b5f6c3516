package com.obrodex.android.chat.ui.components.toptoolbar

import kotlinx.coroutines.CoroutineScope

/**
 * Each authentication state change rebuilds the toolbar, so the user's name and photo follow the
 * login.
 */
internal suspend fun observeUserInfo(viewModel: ChatTopToolbarViewModel, scope: CoroutineScope) {
    viewModel.userModel.manager.authManager.authenticationStateFlow.collect {
        viewModel.refreshState()
    }
}
