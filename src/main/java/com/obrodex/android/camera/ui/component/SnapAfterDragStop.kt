package com.obrodex.android.camera.ui.component

import android.util.Range
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import unnamed.findFractionalIndex

/**
 * Snaps the picker to the correct position after a drag has stopped.
 *
 * Ensures the selected value is aligned properly and updates [animatedOffset] to match the nearest item.
 * If the notified value does not match the received value, it animates to the received value's position.
 * Otherwise it clamps the offset to the draggable boundaries.
 *
 * @param animatedOffset The animation object tracking the current offset.
 * @param onDragStop Callback invoked when dragging stops.
 * @param list The list of picker items.
 * @param halfNumbersColumnWidthPx Half the width of a column in pixels.
 * @param downSizeFraction Fraction for resizing the picker items.
 * @param isDragging Indicates whether the picker is currently being dragged.
 * @param isOnDraggingStopNotificationPending Indicates if a notification is pending after dragging stops.
 * @param latestNotifiedValue Holds the latest value notified by internal state.
 * @param latestReceivedValue Holds the latest value received from collection.
 * @param draggableBoundaries The allowed min and max limits for dragging.
 */
private suspend fun snapAfterDragStop(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onDragStop: (Any?) -> Unit,
    list: List<Any?>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
    latestReceivedValue: MutableState<Any?>,
    draggableBoundaries: MutableState<Range<Float>>
) {
    // This acts once per drag. The pending flag is set by handleDragStart and cleared below, and
    // nothing happens while still dragging or animating.
    if (animatedOffset.isRunning
        || isDragging.value
        || !isOnDraggingStopNotificationPending.value
    ) {
        return
    }

    // The flag is cleared before the callback, so any further call returns early at the guard
    // above.
    isOnDraggingStopNotificationPending.value = false

    onDragStop(latestNotifiedValue.value)
    // onDragStop may have started a drag or animation, in which case that takes over and no snap
    // happens.
    if (animatedOffset.isRunning || isDragging.value) {
        return
    }

    val snapOffsetDelay = 100L
    // Waits 100 ms before comparing, so a value received during the pause is taken into account.
    delay(snapOffsetDelay)

    if (latestNotifiedValue.value != latestReceivedValue.value) {
        // Re-align to the latest received value.

        val valueFractionalIndex = findFractionalIndex(latestReceivedValue.value, list)
        // This is the same offset formula as snapOffsetToValue, for example index 2.5 * 120 px / 2
        // = -150.
        val newValue = -valueFractionalIndex * halfNumbersColumnWidthPx / downSizeFraction
        animatedOffset.animateTo(newValue)
    } else {
        // The values match, so only an offset outside the boundaries is pulled back, instantly and
        // without animation. A Range always has lower <= upper, so at most one of these snaps
        // applies.
        if (animatedOffset.value < draggableBoundaries.value.lower) {
            animatedOffset.snapTo(draggableBoundaries.value.lower)
        }
        if (animatedOffset.value > draggableBoundaries.value.upper) {
            animatedOffset.snapTo(draggableBoundaries.value.upper)
        }
    }
}
