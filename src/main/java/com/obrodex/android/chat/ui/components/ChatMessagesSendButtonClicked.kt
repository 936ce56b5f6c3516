package com.obrodex.android.chat.ui.components

import com.obrodex.android.chat.ui.ChatScreenViewModel

/**
 * Forwards a send button click with [message] to [receiver]
 */
internal class ChatMessagesSendButtonClicked(
    private val receiver: ChatScreenViewModel
) {
    operator fun invoke(message: String) {
        // Message is forwarded as is, including an empty string.
        receiver.sendButtonClicked(message)
    }
}
