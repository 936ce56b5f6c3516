/*
 * Routes a sort panel edit into the view model: textChangeFlow gets a TextChangeEvent carrying the
 * text and caret, then inputText gets the bare text.
 */
package com.obrodex.android.media.ui.media.components.sortpannel

import com.obrodex.android.ui.utils.TextChangeEvent

private fun mediaSortPanelInputTextChanged(viewModel: SortPanelViewModel, text: String, cursorPosition: Int) {
    viewModel.textChangeFlow.m(
        null,
        TextChangeEvent(
            text = text,
            caret = cursorPosition
        )
    )
    viewModel.mediaSortSettings.inputText.j(text)
}
