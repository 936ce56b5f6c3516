/*
 * Requests focus for the field only while its observed focus flag currently reads true.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

private suspend fun focusFieldIfFocused(
    focusRequester: FocusRequester,
    isFocused: State<Boolean>,
) {
    if (isFocused.value) {
        focusRequester.requestFocus()
    }
}
