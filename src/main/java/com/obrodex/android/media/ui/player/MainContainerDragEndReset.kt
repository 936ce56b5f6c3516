/*
 * Jumps the offset straight back to 0 without animating, suspending only for the snap.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

internal suspend fun resetDragYOffset(animatedYOffset: Animatable<Float, AnimationVector1D>) {
    animatedYOffset.snapTo(0f)
}
