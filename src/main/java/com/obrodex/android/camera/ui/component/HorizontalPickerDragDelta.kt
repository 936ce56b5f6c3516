/*
 * Applies one drag step: the offset jumps by deltaX, and the entry q picks from it reaches
 * onValueChange only when it differs from the last notified one.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

private suspend fun horizontalPickerDragDelta(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    deltaX: Float,
    list: List<Any>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any) -> Unit,
    isDragging: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
) {
    // While this is set, horizontalPickerDragStopped and horizontalPickerSnapToValue return
    // without moving the offset.
    isDragging.value = true
    val newOffset = animatedOffset.value + deltaX
    animatedOffset.snapTo(newOffset)
    // Positive offsets are clamped to 0 before the lookup.
    val index: Int = org.slf4j.helpers.f_2.q(
        list,
        newOffset.coerceAtMost(0F),
        halfNumbersColumnWidthPx / downSizeFraction
    )
    val selectedValue = list[index]
    if (selectedValue != latestNotifiedValue.value) {
        latestNotifiedValue.value = selectedValue
        onValueChange(selectedValue)
    }
}
