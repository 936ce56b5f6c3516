/*
 * Animates the vertical offset by a relative amount from its current value, suspending until the
 * animation ends.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun mainContainerDragOffset(
    animatedYOffset: Animatable<Float, AnimationVector1D>,
    amount: Float
) {
    animatedYOffset.animateTo(animatedYOffset.value + amount)
}
