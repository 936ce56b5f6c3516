/*
 * Fades picker entry backgrounds: the entry at index animates to 0.3 alpha and every other entry
 * to 0, each in its own coroutine launched in scope; an out-of-range index fades all of them.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun horizontalPickerBackgroundAlphaLoop(
    backgroundAlphaAnimations: Array<Pair<Animatable<Float, *>, State<Float>>>,
    index: Int,
    scope: CoroutineScope,
) {
    backgroundAlphaAnimations.forEachIndexed { animationIndex, animationPair ->
        // Only the selected entry gets a visible background
        val targetAlpha = if (animationIndex == index) {
            0.3f
        } else {
            0f
        }
        // Entries already at their target start no animation.
        if (targetAlpha != animationPair.first.value) {
            scope.launch {
                animationPair.first.animateTo(targetAlpha)
            }
        }
    }
}
