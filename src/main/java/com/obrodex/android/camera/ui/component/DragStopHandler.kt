/*
 * Handles the end of a drag. It reports the last notified value once. After a short pause it
 * either animates to the latest received value or clamps the offset into the draggable range.
 */
package com.obrodex.android.camera.ui.component

import android.util.Range
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.obrodex.android.library.utils.PickerUtils
import kotlinx.coroutines.delay

suspend fun <T> handleDragStopped(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onDragStopped: (T?) -> Unit,
    list: List<T>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    isDragging: MutableState<@JvmSuppressWildcards Boolean>,
    isOnDraggingStopNotificationPending: MutableState<@JvmSuppressWildcards Boolean>,
    latestNotifiedValue: MutableState<T?>,
    latestReceivedValue: MutableState<T?>,
    draggableBoundaries: MutableState<@JvmSuppressWildcards Range<Float>>,
) {
    // Returns early while an animation or drag is still running, or when no stop notification is
    // owed, so the callback fires at most once per drag.
    if (animatedOffset.isRunning || isDragging.value || !isOnDraggingStopNotificationPending.value) {
        return
    }

    // The flag is cleared before the callback, so any call made during the callback returns at the
    // first check.
    isOnDraggingStopNotificationPending.value = false
    onDragStopped(latestNotifiedValue.value)

    // The callback may have started a new drag or animation; if it did, the offset is left to
    // that.
    if (animatedOffset.isRunning || isDragging.value) {
        return
    }

    // Waits 100 ms before comparing, so a value received during that window is taken into account.
    delay(100)
    // When the value received from outside differs from the last reported one, the offset animates
    // to its slot. For example, a half height of 60 px, index 3 and fraction 2 give a target of
    // 90.
    if (latestNotifiedValue.value != latestReceivedValue.value) {
        animatedOffset.animateTo(
            halfNumbersColumnHeightPx * PickerUtils.indexOfValue(latestReceivedValue.value, list) / downSizeFraction
        )
        return
    }

    // Snap the offset back inside the draggable range.
    if (animatedOffset.value < draggableBoundaries.value.lower.toFloat()) {
        animatedOffset.snapTo(draggableBoundaries.value.lower)
    }
    // Runs after the lower snap; with a well-formed range at most one of the two snaps applies.
    if (animatedOffset.value > draggableBoundaries.value.upper.toFloat()) {
        animatedOffset.snapTo(draggableBoundaries.value.upper)
    }
}
