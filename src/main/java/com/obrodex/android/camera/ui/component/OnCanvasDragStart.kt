/*
 * Marks the start of a canvas drag. When the control is enabled and not darkened, it calls the
 * start callback and flags that a stop notification is due.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun onCanvasDragStart(
    enabled: Boolean,
    onDragStarted: () -> Unit,
    isDarkenView: State<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
): suspend CoroutineScope.(Offset) -> Unit = {
    if (enabled && !isDarkenView.value) {
        onDragStarted()
        // settleAfterDragStop only calls onDragStopped while this flag is true, and
        // updateLatestValueAndOffset does not animate while it is set.
        isOnDraggingStopNotificationPending.value = true
    }
}
