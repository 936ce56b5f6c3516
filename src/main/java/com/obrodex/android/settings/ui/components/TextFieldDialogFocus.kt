/*
 * Asks focusRequester for focus only while isFocused is true; otherwise focus is left unchanged.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

fun focusIfFocused(
    focusRequester: FocusRequester,
    isFocused: State<Boolean>,
) {
    if (isFocused.value) {
        focusRequester.requestFocus()
    }
}
