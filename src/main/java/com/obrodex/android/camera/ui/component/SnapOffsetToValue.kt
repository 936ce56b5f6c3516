package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import unnamed.findFractionalIndex

/**
 * Snaps the animated offset to the provided value, aligning the selected item in the center.
 *
 * Computes the offset using the fractional index of [value] in [items], scales it by
 * [halfNumbersColumnWidthPx] and [downSizeFraction], and animates [animatedOffset] to this position.
 * Only performs the snap if the picker is not being dragged, no animation is in progress
 * and no drag-stop notification is pending.
 *
 * @param value The target picker value to snap to.
 * @param animatedOffset The animation object tracking the current offset.
 * @param items The list of picker items.
 * @param halfNumbersColumnWidthPx Half the width of a column in pixels.
 * @param downSizeFraction Fraction for resizing the picker items.
 * @param latestReceivedValue Holds the latest value received from collection.
 * @param isDragging Indicates whether the picker is currently being dragged.
 * @param isOnDraggingStopNotificationPending Indicates if a notification is pending after dragging stops.
 */
private suspend fun snapOffsetToValue(
    value: Any?,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    items: List<Any?>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<Any?>,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>
) {
    // This is recorded even when the snap below is skipped, so snapAfterDragStop can later compare
    // it with the notified value and re-align.
    latestReceivedValue.value = value

    // The snap is skipped while a drag, a running animation or a pending drag-stop is active, so
    // an incoming value does not move the picker under a gesture.
    if (!isDragging.value
        && !animatedOffset.isRunning
        && !isOnDraggingStopNotificationPending.value
    ) {
        val valueFractionalIndex = findFractionalIndex(value, items)

        // Later items give more negative offsets. For example, fractional index 2.5, half width
        // 120 px and downSizeFraction 2 give -2.5 * 120 / 2 = -150. A zero downSizeFraction gives
        // an infinite or NaN offset.
        val newValue = -valueFractionalIndex * halfNumbersColumnWidthPx / downSizeFraction
        animatedOffset.animateTo(newValue)
    }
}
