/*
 * Ends a vertical drag by either opening the Sort sidebar panel or resetting the drag offset.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableFloatState

import com.obrodex.android.media.ui.media.MediaScreenViewModel

import kotlin.jvm.internal.Ref

internal suspend fun finishDrag(
    dragThresholdPx: Ref.FloatRef,
    viewModel: MediaScreenViewModel,
    draggedY: MutableFloatState,
) {
    // Reaching the threshold exactly counts, so with a threshold of 100 a drag of 100 opens Sort.
    if (draggedY.floatValue >= dragThresholdPx.element) {
        viewModel.setSidebarPanel(MediaScreenViewModel.SidebarPanel.Sort)
    } else {
        draggedY.floatValue = 0f
    }
}
