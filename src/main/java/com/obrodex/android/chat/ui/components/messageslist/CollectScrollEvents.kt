package com.obrodex.android.chat.ui.components.messageslist

/**
 * Observes scroll requests from the view model's repository.
 * Each received event is handled by [animateScrollChatToBottom].
 *
 * @param viewModel The ViewModel providing the scroll event flow.
 */
private suspend fun collectScrollEvents(viewModel: ChatMessagesListViewModel) {
    // The collector is built once and reused for every scroll event.
    viewModel.repository.scrollEvents.collect(animateScrollChatToBottom(viewModel = viewModel))
}
