/*
 * Restarts the trigger: it goes false, waits one frame, then turns true, so observers see a change
 * even when it was already true.
 */
package com.obrodex.android.blackmagiccam.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

internal suspend inline fun setTriggerAnimation(triggerAnimation: MutableState<Boolean>) {
    triggerAnimation.value = false
    withFrameNanos { }
    triggerAnimation.value = true
}
