package com.obrodex.android.cloud.ui.login.verify

import unnamed.ValueProvider2
import unnamed.w42

/**
 * Only acts while the keyboard flag is true; otherwise nothing happens.
 */
internal suspend fun focusOnKeyboardShown(focusRequester: w42, isKeyboardOn: ValueProvider2<Boolean>) {
    if (isKeyboardOn.value) {
        w42.b(focusRequester)
    }
}
