package com.obrodex.android.media.ui.player.components.info

import android.content.Context
import unnamed.TextFieldState

internal fun updateNotesIfChanged(
    viewModel: MediaInfoPanelViewModel,
    clipId: String,
    context: Context,
    isFocused: Boolean?,
    textFieldValue: TextFieldState
) {
    // Save the notes once the field has lost focus
    if (isFocused == false) {
        // A null isFocused never saves; only an explicit false does, using a String copy.
        val notes = textFieldValue.text.toString()
        viewModel.updateNotes(clipId, notes, context)
    }
}
