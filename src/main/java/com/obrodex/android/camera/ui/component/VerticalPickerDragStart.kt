/*
 * Starts a drag only when the picker is enabled and not darkened. It calls onDragStarted and flags
 * a pending stop notification that settleAfterDragStop later consumes.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun dragStarted(
    enabled: Boolean,
    onDragStarted: () -> Unit,
    isDarkenView: State<Boolean>,
    isOnDraggingStopNotificationPending: MutableState<Boolean>
) {
    if (enabled && !isDarkenView.value) {
        onDragStarted()
        isOnDraggingStopNotificationPending.value = true
    }
}
