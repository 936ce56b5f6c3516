/*
 * Stops any running offset animation, then calls onAnimationCancelled, so the callback runs with
 * the offset already at rest.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateOffsetThenCancel(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onAnimationCancelled: () -> Unit
) {
    animatedOffset.stop()
    onAnimationCancelled()
}
