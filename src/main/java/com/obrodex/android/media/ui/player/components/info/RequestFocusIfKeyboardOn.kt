package com.obrodex.android.media.ui.player.components.info

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

// Effect in NotesPanel that requests focus when the keyboard is on for this clip
private fun requestFocusIfKeyboardOn(clipId: String, focusRequester: FocusRequester, isKeyboardOn: State<String?>) {
    // This holds a clip id, not a flag. A null or another clip's id skips focus.
    if (isKeyboardOn.value == clipId) {
        focusRequester.requestFocus()
    }
}
