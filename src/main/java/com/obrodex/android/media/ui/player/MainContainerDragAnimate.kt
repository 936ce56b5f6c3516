/*
 * Animates the given offset from its current value by amount, suspending until the animation ends.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

internal suspend fun dragAnimateYOffset(animatedYOffset: Animatable<Float, AnimationVector1D>, amount: Float) {
    animatedYOffset.animateTo(animatedYOffset.value + amount)
}
