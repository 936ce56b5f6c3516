package com.obrodex.android.chat.ui

import com.obrodex.android.ui.utils.ChatInputUpdate
import kotlinx.coroutines.delay

/**
 * Sends [message] to the current project's chat room through [cloudProjects], then resets the
 * input state after a short delay
 */
internal suspend fun ChatScreenViewModel.sendMessage(message: String) {
    cloudProjects.sendMessage(message)
    // Runs only after the send call returns; cancelling during this delay skips the input reset.
    delay(50L)
    inputUpdate.value = ChatInputUpdate()
}
