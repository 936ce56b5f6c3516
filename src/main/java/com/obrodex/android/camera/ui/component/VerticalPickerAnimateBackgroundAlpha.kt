/*
 * Suspends while the first element of the pair animates to the target, resuming once animateTo
 * completes.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

internal suspend fun animateBackgroundAlpha(
    pair: Pair<Animatable<Float, AnimationVector1D>, State<*>>,
    target: Float
) {
    pair.first.animateTo(target)
}
