package com.obrodex.android.chat.ui.components

import com.obrodex.android.chat.ui.ChatScreenViewModel
import com.obrodex.android.ui.utils.ChatInputUpdate

/**
 * Stores the input [text] and [cursor] position as the
 * input update of [receiver]
 */
internal class ChatMessagesInputTextChanged(
    private val receiver: ChatScreenViewModel
) {
    operator fun invoke(text: String, cursor: Int) {
        // Text and cursor go in one object and one assignment, so observers never see one without
        // the other.
        val update = ChatInputUpdate(text, cursor)
        receiver.inputUpdate.value = update
    }
}
