/*
 * Records a value pushed in from outside and, when the picker is idle, snaps the offset straight
 * to that value's position without animating.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

private suspend fun horizontalPickerSnapToValue(
    value: Any,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    list: List<Any>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<Any>,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
) {
    latestReceivedValue.value = value
    // During a drag, a running animation or a pending stop, the value is only stored;
    // horizontalPickerDragStopped applies it later if it differs from the last notified value.
    if (isDragging.value || animatedOffset.isRunning || isOnDraggingStopNotificationPending.value) {
        return
    }
    // Offset that places the received value at the picker's centre
    val snapOffset =
        -org.slf4j.helpers.f_2.e(value, list) * halfNumbersColumnWidthPx / downSizeFraction

    animatedOffset.snapTo(snapOffset)
}
