package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the user flow ends, forwarding each user to syncUserState.
 */
internal suspend fun ChatTopToolbarViewModel.observeUser() {
    userInfoState.user.collect {
            user ->
        syncUserState.setUser(user)
    }
}
