/*
 * Forwards the list's current drag flag to the callback on each call.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.State

private suspend fun notifyDragState(
    onDragStateChanged: (Boolean) -> Unit,
    isListDragged: State<Boolean>,
) =
    onDragStateChanged(isListDragged.value)
