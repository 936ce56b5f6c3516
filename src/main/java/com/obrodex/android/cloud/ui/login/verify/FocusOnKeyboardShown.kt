/*
 * Requests focus through the FocusRequester only while the keyboard state reads true; otherwise it
 * does nothing.
 */
package com.obrodex.android.cloud.ui.login.verify

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

internal suspend fun focusOnKeyboardShown(focusRequester: FocusRequester, isKeyboardOn: State<Boolean>) {
    if (isKeyboardOn.value) {
        focusRequester.requestFocus()
    }
}
