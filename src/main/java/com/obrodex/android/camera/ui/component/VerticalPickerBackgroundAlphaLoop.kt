/*
 * Highlights the row at index with a 0.3 background alpha and fades every other row to 0. It
 * launches one coroutine per row, and only for rows whose animation target must change.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun updateBackgroundAlphas(
    backgroundAlphaAnimations: Array<Pair<Animatable<Float, AnimationVector1D>, State<*>>>,
    index: Int,
    scope: CoroutineScope
) {
    backgroundAlphaAnimations.forEachIndexed { i, pair ->
        val targetAlpha = if (i == index) 0.3f else 0f
        // Comparing with targetValue rather than value skips rows already heading to their goal,
        // so repeated calls with the same index launch nothing new.
        if (targetAlpha != pair.first.targetValue) {
            scope.launch { animateBackgroundAlpha(pair, targetAlpha) }
        }
    }
}
