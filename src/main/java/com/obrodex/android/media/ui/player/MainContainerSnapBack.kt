/*
 * Resets the vertical offset to zero at once, with no animation, stopping any animation already
 * running.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun mainContainerSnapBack(
    animatedYOffset: Animatable<Float, AnimationVector1D>
) {
    animatedYOffset.snapTo(0f)
}
