/*
 * Suspending wrapper that asks the given focus requester for focus.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestFocusOnKeyboardTextField(focusRequester: FocusRequester) {
  focusRequester.requestFocus()
}
