/*
 * Stores every incoming value and, when the picker is idle, snaps the offset to that value's slot.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.b_2
import androidx.compose.runtime.MutableState
import com.obrodex.android.library.utils.PickerUtils

suspend fun horizontalPickerLatestValueSync(
    value: Any?,
    animatedOffset: b_2,
    list: List<Any?>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    latestReceivedValue: MutableState<Any?>,
    isDragging: MutableState<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>
) {
    latestReceivedValue.value = value
    // The snap is skipped while dragging, while animatedOffset.e() is true, or while a drag-stop
    // notification is pending.
    if (!HorizontalPickerStateReader.readBoolean(isDragging) && !animatedOffset.e() &&
        !isOnDraggingStopNotificationPending.value
    ) {
        // Example: index 3, half width 120, downSizeFraction 2 gives -3 * 120 / 2 = -180.
        val targetX = -PickerUtils.indexOfValue(
            value,
            list
        ) * halfNumbersColumnWidthPx / downSizeFraction
        animatedOffset.b(targetX)
    }
}
