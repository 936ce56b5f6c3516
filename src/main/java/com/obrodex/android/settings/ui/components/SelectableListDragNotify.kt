package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.State

/**
 * Forwards the current drag state to the host.
 */
suspend fun notifyDragStateChanged(
    onDragStateChanged: (Boolean) -> Unit,
    isListDragged: State<Boolean>,
) {
    // Sends only the value read now; later changes need another call.
    onDragStateChanged(isListDragged.value)
}
