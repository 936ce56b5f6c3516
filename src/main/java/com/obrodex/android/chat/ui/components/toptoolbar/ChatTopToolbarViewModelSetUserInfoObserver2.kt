package com.obrodex.android.chat.ui.components.toptoolbar

/**
* Sets up an observer to collect user info updates and refresh the members.
*/
private suspend fun ChatTopToolbarViewModel.setUserInfoObserverUpdates() {
    // Every userInfoUpdates emission refreshes members; suspends for as long as collection runs.
    userStore.userInfoUpdates.collect {
            userStore.updateMembers()
        }
}
