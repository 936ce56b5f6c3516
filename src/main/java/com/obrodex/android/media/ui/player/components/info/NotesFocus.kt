/*
 * Requests focus only when isKeyboardOnId equals clipId; a null id never matches.
 */
package com.obrodex.android.media.ui.player.components.info

import unnamed.FocusRequester

internal fun focusNotesIfKeyboardOn(
    focusRequester: FocusRequester,
    isKeyboardOnId: String?,
    clipId: String
) {
    if (isKeyboardOnId == clipId) {
        focusRequester.requestFocus()
    }
}
