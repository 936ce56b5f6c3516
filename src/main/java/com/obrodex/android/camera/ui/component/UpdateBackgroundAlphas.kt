package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

/**
 * Updates all background alphas based on the currently selected index.
 *
 * Triggers an animated transition for each background whose alpha differs from its new target,
 * assigning a higher alpha to the selected index and zero to others.
 *
 * @param backgroundAlphaAnimations Array of (animation, alpha provider) pairs.
 * @param selectedIndex Index of the currently selected background.
 * @param coroutineScope Scope for launching animation coroutines.
 */
private fun updateBackgroundAlphas(
    backgroundAlphaAnimations: Array<Pair<Animatable<Float, AnimationVector1D>, State<Float>>>,
    selectedIndex: Int,
    coroutineScope: CoroutineScope
) {
    backgroundAlphaAnimations.forEachIndexed { index, backgroundAlphaAnimation ->
        val isSelected = index == selectedIndex
        // The selected background fades to 0.3 and every other one to 0. An out-of-range
        // selectedIndex leaves all backgrounds at 0.
        val targetAlpha = if (isSelected) 0.3f else 0f

        // Backgrounds already at their target launch nothing, so repeated calls with the same
        // index start no new animations.
        if (targetAlpha != backgroundAlphaAnimation.first.targetValue) {
            // Each background animates in its own coroutine, so all transitions run in parallel.
            coroutineScope.launch {
                animateBackgroundAlpha(backgroundAlphaAnimation, targetAlpha)
            }
        }
    }
}
