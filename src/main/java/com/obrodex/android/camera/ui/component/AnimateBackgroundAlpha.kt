package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * Animates the alpha value of a single background component.
 *
 * @param backgroundAlphaAnimation Pair of animation state and its alpha provider.
 * @param target The new alpha target for this background.
 */
internal suspend fun animateBackgroundAlpha(
    backgroundAlphaAnimation: Pair<Animatable<Float, AnimationVector1D>, State<Float>>,
    target: Float
) {
    // Only the animation half of the pair is used. animateTo suspends until the target is reached,
    // and a newer animateTo on the same Animatable cancels it.
    backgroundAlphaAnimation.first.animateTo(target)
}
