/*
 * Jumps a float Animatable straight to zero, with no animation.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun Animatable<Float, AnimationVector1D>.resetDragOffset() {
    snapTo(0f)
}
