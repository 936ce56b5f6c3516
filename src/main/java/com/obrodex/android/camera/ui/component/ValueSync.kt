/*
 * Moves the picker offset to a value supplied from outside, recording the value first so a later
 * drag stop can catch up with it.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun <T> syncOffsetToValue(
    value: T,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    list: List<T>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<T?>,
    isDragging: MutableState<@JvmSuppressWildcards Boolean>,
    isOnDraggingStopNotificationPending: MutableState<@JvmSuppressWildcards Boolean>
) {
    // Stored before the guard, so handleDragStopped can compare it with the last notified value
    // even when this call returns early.
    latestReceivedValue.value = value
    // Never interrupts a drag or a running animation; the pending flag also holds this back until
    // the drag-stop handling has run.
    if (isDragging.value || animatedOffset.isRunning || isOnDraggingStopNotificationPending.value) {
        return
    }

    // The target is the half height times the position, divided by downSizeFraction, the same
    // shape as the formula in the drag-stop handler.
    animatedOffset.animateTo(
        halfNumbersColumnHeightPx * valuePosition(value, list) / downSizeFraction
    )
}
