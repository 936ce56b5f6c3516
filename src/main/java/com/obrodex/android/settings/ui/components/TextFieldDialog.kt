/*
 * Requests focus from the given requester only while the shared isFocused flag is true, and does
 * nothing otherwise.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

@Suppress("unused")
private fun requestFocusIfFocused(focusRequester: FocusRequester, isFocused: MutableState<Boolean>) {
    if (isFocused.value) {
        focusRequester.requestFocus()
    }
}
