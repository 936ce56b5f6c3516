/*
 * Animates the Animatable half of the pair toward the target alpha and suspends until that
 * animation ends or is cancelled; the State half is not read.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

suspend fun animateBackgroundAlpha(animation: Pair<Animatable<Float, AnimationVector1D>, State<@JvmSuppressWildcards Any?>>, target: Float) {
    animation.first.animateTo(target)
}
