/*
 * Handles a value pushed in from outside. It always stores the value as latestReceivedValue, but
 * moves the offset only when no drag, animation or pending stop notification is active.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.findFractionalIndex

@Suppress("FunctionName")
private fun updateLatestValueAndOffset(
    value: Any?,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    list: List<Any?>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<Any?>,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    latestReceivedValue.value = value
    if (!isDragging.value && !animatedOffset.isRunning && !isOnDraggingStopNotificationPending.value) {
        // For example, fractional index 3 with halfNumbersColumnHeightPx 60 and downSizeFraction 3
        // gives 60. A value skipped here is applied later by settleAfterDragStop, which compares
        // latestReceivedValue and animates to it.
        val targetOffset = findFractionalIndex(value, list) * halfNumbersColumnHeightPx / downSizeFraction
        animatedOffset.animateTo(targetOffset)
    }
}
