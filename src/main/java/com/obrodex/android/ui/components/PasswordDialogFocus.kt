/*
 * Requests focus on the given focus handle from within an effect scope.
 */
package com.obrodex.android.ui.components

import unnamed.EffectScope
import unnamed.FocusHandle

internal fun EffectScope.requestPasswordFocus(focusRequester: FocusHandle) {
    with(focusRequester) {
        requestFocus()
    }
}
