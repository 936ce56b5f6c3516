/*
 * Settles the sidebar once a drag ends by closing it, opening it, or restoring the width it had
 * before the drag. The target width goes into the shared destinationWidth state through
 * setSidebarWidth, and then the state provider is told to hide or show. Closing or opening sets
 * updateState, and only the spring-back path clears isDragging.
 */
package com.obrodex.android.ui.components.sidebarcontainer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.SidebarStateProvider
import unnamed.ValueProvider

private suspend fun sidebarDragEndEffect(
    dragAmount: Float,
    dragLowThreshold: Dp,
    dragHighThreshold: Dp,
    maxSidebarWidth: Dp,
    originalWidth: Dp,
    sidebarStateProvider: SidebarStateProvider,
    isSidebarVisible: ValueProvider<Boolean>,
    destinationWidth: MutableState<Dp>,
    updateState: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
) {
    // A fast fling or a width past the threshold snaps the sidebar closed or open; otherwise it springs back.
    when {
        // Only a visible sidebar can close here; for example, a dragAmount of -600 closes it even
        // when the width is still above dragLowThreshold.
        isSidebarVisible.value && (dragAmount < -500f || sidebarWidth(destinationWidth) <= dragLowThreshold) -> {
            updateState.value = true
            if (sidebarWidth(destinationWidth) != 0.dp) {
                setSidebarWidth(destinationWidth, 0.dp)
            }
            sidebarStateProvider.hide()
        }
        !isSidebarVisible.value && (dragAmount > 500f || sidebarWidth(destinationWidth) >= dragHighThreshold) -> {
            updateState.value = true
            if (sidebarWidth(destinationWidth) != maxSidebarWidth) {
                setSidebarWidth(destinationWidth, maxSidebarWidth)
            }
            sidebarStateProvider.show()
        }
        else -> {
            setSidebarWidth(destinationWidth, originalWidth)
            isDragging.value = false
        }
    }
}
