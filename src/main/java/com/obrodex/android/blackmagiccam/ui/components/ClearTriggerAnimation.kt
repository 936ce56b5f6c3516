/*
 * Sets the animation trigger to false at once, without waiting for a frame.
 */
package com.obrodex.android.blackmagiccam.ui.components

import androidx.compose.runtime.MutableState

internal suspend inline fun clearTriggerAnimation(triggerAnimation: MutableState<Boolean>) {
    triggerAnimation.value = false
}
