package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the members flow ends, forwarding each emission unchanged.
 */
internal suspend fun ChatTopToolbarViewModel.setChatMembersObserver() {
    state.members.collect {
        members ->
        chatMembersState.setMembers(members)
    }
}
