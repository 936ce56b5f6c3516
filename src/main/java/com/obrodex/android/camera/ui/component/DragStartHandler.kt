/*
 * Starts a drag only when enabled and the view is not darkened. It then marks a stop notification
 * as owed, and the stop handler and value sync both read that mark.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun startDragIfEnabled(
    enabled: Boolean,
    onDragStarted: () -> Unit,
    isDarkenView: State<@JvmSuppressWildcards Boolean>,
    isOnDraggingStopNotificationPending: MutableState<@JvmSuppressWildcards Boolean>
) {
    if (enabled && !isDarkenView.value) {
        onDragStarted()
        isOnDraggingStopNotificationPending.value = true
    }
}
