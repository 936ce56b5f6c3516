/*
 * Starts a picker drag unless the picker is disabled or darkened, and marks that a drag-stopped
 * notification is now owed.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun horizontalPickerCanvasDragStart(
    enabled: Boolean,
    onDragStarted: () -> Unit,
    isDarkenView: State<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>,
) {
    if (!enabled || isDarkenView.value) {
        return
    }
    onDragStarted()
    isOnDraggingStopNotificationPending.value = true
}
