/*
 * Asks the given FocusRequester to move focus to the composable it is attached to.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.focus.FocusRequester

internal fun requestSlateFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
