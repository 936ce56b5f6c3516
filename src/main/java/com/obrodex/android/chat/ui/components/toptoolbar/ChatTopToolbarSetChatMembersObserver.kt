package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the members flow ends, rebuilding the avatar stack on each emission.
 */
internal suspend fun observeChatMembers(viewModel: ChatTopToolbarViewModel) {
    viewModel.roomModel.membersFlow.collect {
        viewModel.refreshState()
    }
}
