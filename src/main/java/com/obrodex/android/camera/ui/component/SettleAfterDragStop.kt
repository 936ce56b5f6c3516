/*
 * Finishes a drag once both the drag and any fling have ended. It reports the stop once for each
 * pending flag, waits briefly, then reconciles the offset: it animates to the most recently
 * received value if that differs from the last notified one, and otherwise clamps the offset into
 * draggableBoundaries.
 */
package com.obrodex.android.camera.ui.component

import android.util.Range
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.findFractionalIndex

@Suppress("FunctionName")
private fun settleAfterDragStop(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onDragStopped: (Any?) -> Unit,
    list: List<Any?>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
    latestNotifiedValue: MutableState<Any?>,
    latestReceivedValue: MutableState<Any?>,
    draggableBoundaries: MutableState<Range<Float>>,
): suspend CoroutineScope.() -> Unit = {
    if (!animatedOffset.isRunning && !isDragging.value && isOnDraggingStopNotificationPending.value) {
        // The flag is cleared before the callback, so a later call while this one is suspended
        // does not report the stop a second time.
        isOnDraggingStopNotificationPending.value = false
        onDragStopped(latestNotifiedValue.value)
        // Rechecked after onDragStopped, because the shared drag and animation state can change
        // during the callback.
        if (!animatedOffset.isRunning && !isDragging.value) {
            // The 100 ms wait lets a value recorded by updateLatestValueAndOffset in that window
            // take part in the comparison below.
            delay(100)
            val isNotificationComplete = latestNotifiedValue.value == latestReceivedValue.value
            if (!isNotificationComplete) {
                // The latest received value differs from the notified one: move to it
                val missingOffset: Float =
                    findFractionalIndex(latestReceivedValue.value, list) * halfNumbersColumnHeightPx / downSizeFraction
                // For example, fractional index 2.5 with halfNumbersColumnHeightPx 40 and
                // downSizeFraction 2 gives 2.5 × 40 / 2 = 50.
                animatedOffset.animateTo(missingOffset)
            } else {
                // Snap back inside the draggable boundaries
                if (animatedOffset.value < draggableBoundaries.value.lower) {
                    animatedOffset.snapTo(draggableBoundaries.value.lower)
                }
                if (animatedOffset.value > draggableBoundaries.value.upper) {
                    animatedOffset.snapTo(draggableBoundaries.value.upper)
                }
            }
        }
    }
}
