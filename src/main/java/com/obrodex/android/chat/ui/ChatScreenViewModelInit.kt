package com.obrodex.android.chat.ui

/**
 * Collects messages from [cloudChatModel] for this view model
 */
internal suspend fun ChatScreenViewModel.collectInitState() {
    // Suspends until the messages flow completes or the calling coroutine is cancelled.
    cloudChatModel.messages.collect(::onMessageUpdated)
}
