package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Highlights the entry at index with alpha 0.3 and fades every other entry to 0; an out-of-range
 * index fades them all.
 */
@Suppress("FunctionName")
private fun CoroutineScope.updateBackgroundAlphas(
    pairs: Array<Pair<Animatable<Float, AnimationVector1D>, State<*>>>,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    pairs.forEachIndexed { i, pair ->
        val targetAlpha = if (i == index) 0.3f else 0f
        val currentValue = pair.first.value
        // Entries already at their target start no animation.
        if (targetAlpha != currentValue) {
            // Launched on the receiver scope so all entries animate at the same time rather than
            // one after another.
            this@updateBackgroundAlphas.launch(block = animateBackgroundAlpha(pair, targetAlpha))
        }
    }
}
