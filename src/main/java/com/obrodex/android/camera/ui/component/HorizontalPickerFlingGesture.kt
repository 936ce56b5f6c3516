/*
 * Starts a fling when the picker is enabled, not darkened and non-empty: a launched coroutine
 * clears isDragging, then hands j the offset, the release velocity, an exponential decay built
 * from decayFactor, and a block that maps the current value to a list entry and reports each new
 * entry through onValueChange.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun horizontalPickerFlingGesture(
    enabled: Boolean,
    list: List<Any>,
    coroutineScope: CoroutineScope,
    isDarkenView: State<Boolean>,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any) -> Unit,
    latestNotifiedValue: MutableState<Any?>,
    velocity: Float,
) {
    // An empty list is rejected up front because the block below indexes into list.
    if (!enabled || isDarkenView.value || list.isEmpty()) {
        return
    }

    coroutineScope.launch {
        // Clearing isDragging lets horizontalPickerDragStopped proceed once the offset animation
        // stops running.
        isDragging.value = false
        org.slf4j.helpers.f_2.j(
            animatedOffset,
            velocity,
            exponentialDecay<Float>(frictionMultiplier = decayFactor),
            if (isList) horizontalPickerInfiniteLoopWithoutSnapBoundaries(
                halfNumbersColumnWidthPx
            ) else null,
        ) {
            // Notify whenever the decaying offset lands on another value
            val selectedValue = list[
                org.slf4j.helpers.f_2.q(
                    list,
                    value.coerceAtMost(0F),
                    halfNumbersColumnWidthPx / downSizeFraction
                )
            ]
            if (selectedValue != latestNotifiedValue.value) {
                latestNotifiedValue.value = selectedValue
                onValueChange(selectedValue)
            }
        }
    }
}
