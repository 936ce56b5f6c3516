package com.obrodex.android.chat.ui.components

import androidx.compose.runtime.K0_2
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus from [focusRequester] when [isKeyboardOn] is true
 */
internal fun requestFocusIfKeyboardOn(focusRequester: FocusRequester, isKeyboardOn: K0_2<Boolean>) {
    // Reads the value once per call, so later changes do not request focus on their own.
    if (isKeyboardOn.value) {
        focusRequester.requestFocus()
    }
}
