package com.obrodex.android.chat.ui.components.messageslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Suspends until the messages flow ends; each emission is mapped to display items in full.
 */
internal suspend fun ChatMessagesListViewModel.observeMessages() {
    cloudProjects.messagesFlow.collect { messages ->
        ChatMessagesListViewModel.buildItems(this, messages)
    }
}

/** Starts the view model's observers in viewModelScope: the messages and the current room. */
fun ChatMessagesListViewModel.startObservers() {
    viewModelScope.launch { observeMessages() }
    viewModelScope.launch {
        cloudProjects.currentProjectFlow.collect { roomIdFlow.value = cloudProjects.currentRoomId() }
    }
}
