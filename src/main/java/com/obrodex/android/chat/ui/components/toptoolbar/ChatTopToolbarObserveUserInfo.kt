package com.obrodex.android.chat.ui.components.toptoolbar

import kotlinx.coroutines.CoroutineScope

/**
 * Only the syncing flag from each user info emission is forwarded.
 */
internal suspend fun ChatTopToolbarViewModel.observeUserInfo(scope: CoroutineScope) {
    userInfoState.userInfo.collect {
        userInfo ->
        syncUserState.setSyncing(userInfo.syncing)
    }
}
