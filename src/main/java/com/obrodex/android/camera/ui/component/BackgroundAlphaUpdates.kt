/*
 * Keeps a set of background alpha animations so that only one entry is highlighted. It launches
 * one coroutine for each entry whose target has to change.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun updateBackgroundAlphas(
    backgroundAlphaAnimations: Array<Pair<Animatable<Float, AnimationVector1D>, State<@JvmSuppressWildcards Any?>>>,
    index: Int,
    scope: CoroutineScope
) {
    backgroundAlphaAnimations.forEachIndexed { i, animation ->
        // Only the entry at the given index gets a visible background.
        val targetAlpha = if (i == index) 0.3f else 0f
        // Entries already heading to the wanted alpha are skipped, so running animations are not
        // restarted. For index 2 of three entries the targets are 0, 0 and 0.3; an out-of-range
        // index sends every entry to 0.
        if (targetAlpha != animation.first.targetValue) {
            // Launching in scope lets all changed entries animate in parallel, and this function
            // returns without waiting for them.
            scope.launch { animateBackgroundAlpha(animation, targetAlpha) }
        }
    }
}
