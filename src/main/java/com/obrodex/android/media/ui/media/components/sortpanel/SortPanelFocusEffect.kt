/*
 * Requests focus for the sort panel, but only if the given focus state is already true when this
 * suspend effect runs.
 */
package com.obrodex.android.media.ui.media.components.sortpanel

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sortPanelFocusEffect(
    focusRequester: FocusRequester,
    isFocused: State<Boolean>
) {
    if (isFocused.value) {
        focusRequester.requestFocus()
    }
}
