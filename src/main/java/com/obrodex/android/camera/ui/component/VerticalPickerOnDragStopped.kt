/*
 * Runs when the offset may have come to rest after a drag. It sends the last notified value to
 * onDragStopped once per drag start, then repairs the offset. If the received value differs from
 * the notified one, the offset snaps to the received value's row; otherwise it is clamped into
 * draggableBoundaries.
 */
package com.obrodex.android.camera.ui.component

import android.util.Range
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.slf4j.helpers.e

internal suspend fun settleAfterDragStop(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onDragStopped: (Any) -> Unit,
    list: List<Any>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any>,
    latestReceivedValue: MutableState<Any>,
    draggableBoundaries: MutableState<Range<Float>>
) {
    // Does nothing while an animation runs or a drag is active; a later call made after both
    // settle does the work.
    if (animatedOffset.isRunning || isDragging.value) return

    if (isOnDraggingStopNotificationPending.value) {
        // Cleared before the callback, so each drag start yields at most one onDragStopped.
        isOnDraggingStopNotificationPending.value = false
        onDragStopped(latestNotifiedValue.value)

        // Rechecked because the callback may have changed these states.
        if (animatedOffset.isRunning || isDragging.value) return

        // During this 100 ms pause, syncOffsetToValue can still store a newer value in
        // latestReceivedValue, and the comparison below then sees it.
        delay(100)
        if (latestNotifiedValue.value != latestReceivedValue.value) {
            val index = e(latestReceivedValue.value, list)
            // For example, index 4 with a 120 px half height and downSizeFraction 2 gives an
            // offset of 4 * 120 / 2 = 240.
            val newOffset = index * halfNumbersColumnHeightPx / downSizeFraction
            animatedOffset.snapTo(newOffset)
        } else {
            // When the value already matches, only an offset past either bound is pulled back; an
            // offset inside the range stays put.
            if (animatedOffset.value < draggableBoundaries.value.lower) {
                animatedOffset.snapTo(draggableBoundaries.value.lower)
            }
            if (animatedOffset.value > draggableBoundaries.value.upper) {
                animatedOffset.snapTo(draggableBoundaries.value.upper)
            }
        }
    }
}
