/*
 * Requests focus from the given requester only when the focus flag is true; otherwise it does
 * nothing. It must be called from a coroutine.
 */
package com.obrodex.android.media.ui.media.components.sortpanel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun mediaSortPanelFocusEffect(
    focusRequester: FocusRequester,
    isFocused: MutableState<Boolean>,
) {
    if (isFocused.value) {
        focusRequester.requestFocus()
    }
}
