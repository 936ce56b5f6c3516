/*
 * Requests focus unconditionally through the given requester each time it is called.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestFocusOnStart(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
