package com.obrodex.android.chat.ui.components.messageslist

/**
 * Observes changes in the message list from the view model's repository.
 * This function updates the view model's message list state when new messages arrive.
 *
 * @param viewModel The ViewModel managing the chat messages list.
 */
private suspend fun collectMessages(
    viewModel: ChatMessagesListViewModel
) {
    viewModel.repository.messages.collect { res ->
        val oldState = viewModel.messages.value
        // The repository data is copied into a mutable list before it is paired with the previous
        // state.
        val result = res.data.toMutableList()

        val nextList = viewModel.getActionPresets(oldState, result)
        viewModel.messages.value = nextList
    }
}
