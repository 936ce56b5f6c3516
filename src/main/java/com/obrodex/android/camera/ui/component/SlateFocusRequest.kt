/*
 * Asks Compose to move input focus to this requester's attached node.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.focus.FocusRequester

private fun requestSlateFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
