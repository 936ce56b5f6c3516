package com.obrodex.android.ui.components.sidebarcontainer

import androidx.compose.runtime.MutableState

private suspend fun sidebarDragStartEffect(
    isDragging: MutableState<Boolean>
) {
    // sidebarDragEndEffect sets this back to false only when the drag springs back.
    isDragging.value = true
}
