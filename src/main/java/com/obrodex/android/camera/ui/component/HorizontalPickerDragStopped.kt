/*
 * Finishes a drag once no animation or drag is active and a stop notification is pending: it
 * reports the last notified value, waits 100 ms, then snaps to a differently received value or
 * clamps the offset into draggableBoundaries.
 */
package com.obrodex.android.camera.ui.component

import android.util.Range
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun horizontalPickerDragStopped(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onDragStopped: (Any?) -> Unit,
    list: List<Any>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
    latestReceivedValue: MutableState<Any>,
    draggableBoundaries: MutableState<Range<Float>>,
) {
    if (animatedOffset.isRunning || isDragging.value || !isOnDraggingStopNotificationPending.value) {
        return
    }

    // Clearing the flag first makes repeated calls return early, so onDragStopped fires once per
    // drag start.
    isOnDraggingStopNotificationPending.value = false
    onDragStopped(latestNotifiedValue.value)
    // Rechecked after the callback; an animation or drag that is now active leaves the offset
    // alone.
    if (animatedOffset.isRunning || isDragging.value) {
        return
    }
    delay(100)
    // A value pushed in through horizontalPickerSnapToValue during the drag wins over where the
    // drag ended.
    if (latestNotifiedValue.value != latestReceivedValue.value) {
        val latestSnapPosition =
            -org.slf4j.helpers.f_2.e(latestReceivedValue.value, list) * halfNumbersColumnWidthPx / downSizeFraction
        animatedOffset.snapTo(latestSnapPosition)
        return
    }

    // Keep the offset inside the draggable range
    if (animatedOffset.value < draggableBoundaries.value.lower) {
        animatedOffset.snapTo(draggableBoundaries.value.lower)
    }
    if (animatedOffset.value > draggableBoundaries.value.upper) {
        animatedOffset.snapTo(draggableBoundaries.value.upper)
    }
}
