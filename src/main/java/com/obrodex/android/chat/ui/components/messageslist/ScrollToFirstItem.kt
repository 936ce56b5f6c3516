package com.obrodex.android.chat.ui.components.messageslist

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the chat [lazyListState] to the first item (index 0).
 *
 * @param lazyListState State of the [LazyColumn], used to control scroll position.
 */
private suspend fun scrollToFirstItem(lazyListState: LazyListState) {
    // Jumps immediately without animation, unlike animateScrollToItem.
    lazyListState.scrollToItem(0)
}
