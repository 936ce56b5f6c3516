/*
 * Calls requestFocus on the given handle when run inside an effect scope.
 */
package com.obrodex.android.ui.components

import unnamed.EffectScope
import unnamed.FocusHandle

internal fun EffectScope.requestTextFieldFocus(focusRequester: FocusHandle) {
    with(focusRequester) {
        requestFocus()
    }
}
