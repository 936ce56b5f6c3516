/*
 * Wraps the view model as a (String, Int) function that forwards the text and cursor position to
 * inputTextChanged.
 */
package com.obrodex.android.chat.ui.components

import com.obrodex.android.chat.ui.ChatScreenViewModel

class InputTextChangedHandler(
    private val viewModel: ChatScreenViewModel
) : (String, Int) -> Unit {
    override fun invoke(text: String, cursorPosition: Int) {
        viewModel.inputTextChanged(text, cursorPosition)
    }
}
