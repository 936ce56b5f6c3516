/*
 * Awaits the animated offset's h call from inside a suspending caller.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.b_2

suspend fun horizontalPickerFlingAwait(
    animatedOffset: b_2
) {
    animatedOffset.h()
}
