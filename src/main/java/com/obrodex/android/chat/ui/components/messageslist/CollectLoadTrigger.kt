package com.obrodex.android.chat.ui.components.messageslist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Monitors the scroll position of the [lazyListState] and triggers
 * a refresh through the view model when the first item is reached.
 *
 * @param lazyListState State of the [LazyColumn], used to track scroll position.
 * @param loadTriggered Mutable boolean state to prevent continuous load triggering.
 * @param coroutineScope The coroutine scope for launching async work.
 * @param messagesState The current list of messages in the chat.
 * @param viewModel The view model that provides access to the message data.
 */
private suspend fun collectLoadTrigger(
    lazyListState: LazyListState,
    loadTriggered: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    messagesState: State<List<MessageListEntry>>,
    viewModel: ChatMessagesListViewModel
) {
    // snapshotFlow emits only when the index actually changes, so resting at index 0 does not
    // re-emit.
    snapshotFlow { lazyListState.firstVisibleItemIndex }
        .collect {
            // An empty list is skipped so the initial empty state does not trigger a refresh. The
            // flag is never cleared here, so one refresh fires per reset.
            if (it == 0 && !loadTriggered.value && messagesState.value.isNotEmpty()) {
                loadTriggered.value = true
                // Launched apart so collection keeps observing while the refresh runs.
                coroutineScope.launch {
                    refreshChatMessages(viewModel)
                }
            }
        }
}
