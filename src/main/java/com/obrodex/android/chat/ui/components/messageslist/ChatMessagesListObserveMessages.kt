package com.obrodex.android.chat.ui.components.messageslist

/**
 * Suspends until the messages flow ends; each emission is mapped to UI models in full.
 */
internal suspend fun ChatMessagesListViewModel.observeMessages() {
    state.messages.collect {
            messages ->
        messagesState.setMessages(messages.map { it.toUI() })
    }
}
