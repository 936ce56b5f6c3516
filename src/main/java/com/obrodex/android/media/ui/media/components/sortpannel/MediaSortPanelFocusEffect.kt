/*
 * Suspending helper that calls b on the FocusRequester only when isFocused reads true, and
 * otherwise returns without effect.
 */
package com.obrodex.android.media.ui.media.components.sortpannel

import androidx.compose.runtime.I0
import androidx.compose.ui.focus.FocusRequester

private suspend fun mediaSortPanelFocusEffect(
    focusRequester: FocusRequester,
    isFocused: I0<Boolean>
) {
    if (isFocused.value) {
        focusRequester.b()
    }
}
