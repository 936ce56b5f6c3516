package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Handles the start of a drag gesture.
 *
 * Invokes the [onDragStart] callback and marks that a drag-stop notification is pending
 * if drag is enabled and the picker is not currently dimmed.
 *
 * @param enabled Whether dragging is currently allowed.
 * @param onDragStart Callback invoked when the drag starts.
 * @param isDarkenView Boolean indicating whether the picker background is dimmed.
 * @param isOnDraggingStopNotificationPending Shared state used to track pending drag-stop notification.
 */
private fun handleDragStart(
    enabled: Boolean,
    onDragStart: () -> Unit,
    isDarkenView: State<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>
) {
    // Disabled or dimmed pickers ignore the drag start entirely and leave the pending flag
    // untouched.
    if (enabled && !isDarkenView.value) {
        onDragStart()
        // Set after the callback. snapAfterDragStop does nothing unless this flag is true.
        isOnDraggingStopNotificationPending.value = true
    }
}
