package com.obrodex.android.chat.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus from [focusRequester] when [isKeyboardOn] is true
 */
internal fun requestFocusIfKeyboardOn(focusRequester: FocusRequester, isKeyboardOn: State<Boolean>) {
    // Reads the value once per call, so later changes do not request focus on their own.
    if (isKeyboardOn.value) {
        focusRequester.requestFocus()
    }
}
