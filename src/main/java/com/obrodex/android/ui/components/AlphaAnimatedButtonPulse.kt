/*
 * Restarts a pulse from half opacity: the alpha jumps to 0.5 at once, then eases back to fully
 * opaque over 400 ms.
 */
package com.obrodex.android.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun pulseAlpha(animatedAlpha: Animatable<Float, AnimationVector1D>) {
    animatedAlpha.snapTo(0.5f)
    animatedAlpha.animateTo(1f, animationSpec = tween(durationMillis = 400))
}
