/*
 * Takes a value pushed from outside and records it. When the picker is idle, it snaps the offset
 * to that value's row at halfNumbersColumnHeightPx / downSizeFraction per item.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import org.slf4j.helpers.e

internal suspend fun syncOffsetToValue(
    value: Any,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    list: List<Any>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<Any>,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>
) {
    // Stored before the idle check so that settleAfterDragStop can still compare against it after
    // a drag ends.
    latestReceivedValue.value = value

    // Skipped during a drag, an animation or a pending stop notification, so a pushed value does
    // not move the offset under the user's finger.
    if (isDragging.value || animatedOffset.isRunning || isOnDraggingStopNotificationPending.value) return

    val index = e(value, list)
    val newOffset = index * halfNumbersColumnHeightPx / downSizeFraction
    animatedOffset.snapTo(newOffset)
}
