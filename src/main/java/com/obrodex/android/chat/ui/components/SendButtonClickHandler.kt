/*
 * Wraps the view model as a (String) function that forwards each message to sendButtonClicked.
 */
package com.obrodex.android.chat.ui.components

import com.obrodex.android.chat.ui.ChatScreenViewModel

class SendButtonClickHandler(
    private val viewModel: ChatScreenViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.sendButtonClicked(message)
    }
}
