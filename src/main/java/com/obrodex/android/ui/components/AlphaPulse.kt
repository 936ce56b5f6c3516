package com.obrodex.android.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import unnamed.tweenSpec

/** Briefly dims & returns alpha to produce a pulsing effect. */
internal suspend fun pulseAlpha(animatedAlpha: Animatable<Float, AnimationVector1D>) {
    // Snapping first makes every pulse start from 0.5, whatever the current alpha.
    animatedAlpha.snapTo(0.5f)
    animatedAlpha.animateTo(1f, tweenSpec<Float>(400))
}
