/*
 * Applies one drag step. It adds deltaY to the offset, snaps the Animatable there and maps the
 * offset to a list item. It reports that item through onValueChange only when it differs from the
 * last reported one. It sets isDragging, which fling later clears.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

internal suspend fun dragBy(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    deltaY: Float,
    list: List<Any>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any) -> Unit,
    isDragging: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any>
) {
    isDragging.value = true
    val offsetUnlimited = animatedOffset.value + deltaY
    animatedOffset.snapTo(offsetUnlimited)

    // The snapped offset may go negative, but the lookup uses it clamped at zero. Each item spans
    // halfNumbersColumnHeightPx / downSizeFraction, for example 120 / 2 = 60 px.
    val offset = offsetUnlimited.coerceAtLeast(0f)
    val index = indexAtOffset(
        list,
        offset,
        halfNumbersColumnHeightPx / downSizeFraction
    )
    val nearestValue = list[index]
    // latestNotifiedValue keeps onValueChange from firing on every pixel moved within the same
    // item.
    if (nearestValue != latestNotifiedValue.value) {
        latestNotifiedValue.value = nearestValue
        onValueChange(nearestValue)
    }
}
