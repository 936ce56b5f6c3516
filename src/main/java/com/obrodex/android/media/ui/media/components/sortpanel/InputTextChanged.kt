/*
 * Pushes typed text into the view model: the selection flow gets a new TextFieldState and the
 * media manager gets the raw text.
 */
package com.obrodex.android.media.ui.media.components.sortpanel

import unnamed.MediaBrowserViewModel

internal fun inputTextChanged(mediaBrowserViewModel: MediaBrowserViewModel, text: String, length: Int) {
    mediaBrowserViewModel.selectionFlow.value =
        TextFieldState(text, length)
    mediaBrowserViewModel.selectedMediaModel.mediaManager.value = text
}
