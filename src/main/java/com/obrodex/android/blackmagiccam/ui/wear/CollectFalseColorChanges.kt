/*
 * Calls sendFalseColor whenever the false-colour mode or the enabled setting emits.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.flow.merge

suspend fun WearManager.collectFalseColorChanges() {
    // Both setting flows are merged, then passed through d.k with argument 1.
    d.k(
        merge(
            settings.falseColorMode,
            settings.isFalseColorEnabled
        ),
        1
    ).collect {
        sendFalseColor()
    }
}
