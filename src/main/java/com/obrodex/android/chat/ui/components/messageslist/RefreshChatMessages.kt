package com.obrodex.android.chat.ui.components.messageslist

/**
 * Triggers a refresh of messages through the view model's repository.
 * @param viewModel The ViewModel managing the chat messages list.
 */
internal suspend fun refreshChatMessages(viewModel: ChatMessagesListViewModel) {
    // Runs in the caller's coroutine; the load trigger launches it separately so scroll
    // observation keeps running.
    viewModel.repository.refresh()
}
