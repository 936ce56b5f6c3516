/*
 * Applies one drag step. It moves the shared offset by the gesture delta without animating, then
 * reports the list item now under the offset.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import unnamed.clampIndex

/**
 * Setting isDragging to true makes settleAfterDragStop and updateLatestValueAndOffset leave the
 * offset alone during a drag. For example, offset 30 with delta -50 snaps to -20, but the lookup
 * uses max(-20, 0) = 0.
 */
@Suppress("FunctionName")
private fun dragDeltaUpdate(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    deltaY: Float,
    list: List<Any?>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    isDragging: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    isDragging.value = true
    val oldOffset = animatedOffset.value
    val newOffset = oldOffset + deltaY
    animatedOffset.snapTo(newOffset)
    val index = list.clampIndex(max(newOffset, 0f), halfNumbersColumnHeightPx / downSizeFraction)
    val nearestValue = list[index]
    // Notify only when the value under the new offset changes
    if (nearestValue != latestNotifiedValue.value) {
        // Recording the value first keeps later frames and the fling from reporting the same item
        // again.
        latestNotifiedValue.value = nearestValue
        onValueChange(nearestValue)
    }
}
