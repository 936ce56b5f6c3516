package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.min
import androidx.compose.runtime.MutableState
import unnamed.clampIndex

/**
 * Handles the drag update for the picker.
 *
 * Moves the [animatedOffset] by the drag [delta], determines the item at the new offset,
 * and notifies via [onValueChange] if the selected value changed.
 *
 * @param animatedOffset The animation controlling the picker offset.
 * @param delta The amount of drag movement in pixels.
 * @param selectedItems The list of current picker items.
 * @param halfNumbersColumnWidthPx Half width of a picker item in pixels.
 * @param downSizeFraction Scaling factor for dynamic item resizing.
 * @param onValueChange Callback invoked when the selected value changes.
 * @param isDragging Flag indicating if the picker is being dragged.
 * @param latestNotifiedValue Holds the last notified picker value.
 */
private suspend fun dragBy(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    delta: Float,
    selectedItems: List<Any?>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    isDragging: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
) {
    // Set on every delta, so snapOffsetToValue and snapAfterDragStop hold off while the gesture
    // continues.
    isDragging.value = true
    val newOffset = animatedOffset.value + delta
    // snapTo moves the offset instantly and cancels any animation still running on it, such as a
    // fling.
    animatedOffset.snapTo(newOffset)

    // Offsets above zero are capped at 0 before the lookup. The step passed is the scaled half
    // width, for example 120 px / 2 = 60.
    val index = selectedItems.clampIndex(
        min(newOffset, 0f),
        halfNumbersColumnWidthPx / downSizeFraction
    )

    val newValue = selectedItems[index]
    // The callback fires only when the item under the offset changes, not on every pixel of
    // movement.
    if (newValue != latestNotifiedValue.value) {
        latestNotifiedValue.value = newValue
        onValueChange(newValue)
    }
}
