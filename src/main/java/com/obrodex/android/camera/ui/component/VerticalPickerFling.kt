/*
 * Runs the release phase of a drag. It clears isDragging, then passes animatedOffset.j the
 * velocity, an exponential decay spec built from decayFactor, an optional target adjuster and a
 * block that maps the current offset to a list item. That block reports the item through
 * onValueChange only when it changes.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import org.slf4j.helpers.j
import org.slf4j.helpers.q

internal suspend fun fling(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnHeightPx: Float,
    list: List<Any>,
    downSizeFraction: Int,
    onValueChange: (Any) -> Unit,
    latestNotifiedValue: MutableState<Any>
) {
    // Cleared first so that settleAfterDragStop and syncOffsetToValue no longer see a drag in
    // progress.
    isDragging.value = false
    // The list adjuster rounds a target to the nearest multiple of halfNumbersColumnHeightPx. With
    // 100 px, 250 becomes 300 and 240 becomes 200.
    animatedOffset.j(
        velocity,
        exponentialDecay(decayFactor),
        // Lists settle the fling on a whole item position
        if (isList) {
            { target: Float -> (target / halfNumbersColumnHeightPx).roundToInt() * halfNumbersColumnHeightPx }
        } else {
            // Non-list pickers supply no target adjuster.
            null
        },
        {
            // value comes from the block's receiver. It is clamped at zero and divided by the same
            // item height as in dragBy, so reporting matches dragging.
            val index = list.q(
                value.coerceAtLeast(0f),
                halfNumbersColumnHeightPx / downSizeFraction
            )
            val nearestValue = list[index]
            if (nearestValue != latestNotifiedValue.value) {
                latestNotifiedValue.value = nearestValue
                onValueChange.invoke(nearestValue)
            }
        }
    )
}
