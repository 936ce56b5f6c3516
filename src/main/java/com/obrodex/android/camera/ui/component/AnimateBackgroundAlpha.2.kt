package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that animates only the pair's Animatable to targetAlpha, suspending until it
 * finishes or is cancelled.
 */
@Suppress("FunctionName")
internal fun animateBackgroundAlpha(
    pair: Pair<Animatable<Float, AnimationVector1D>, State<*>>,
    targetAlpha: Float,
): suspend CoroutineScope.() -> Unit = {
    pair.first.animateTo(targetAlpha)
}
