package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableFloatState
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.MediaScreenViewModel.SidebarPanel
import kotlin.jvm.internal.Ref

internal fun mediaMainContentDragEffect(dragThresholdPx: Ref.FloatRef, viewModel: MediaScreenViewModel, draggedY: MutableFloatState) {
    // Open the sort panel once dragged past the threshold, otherwise snap back
    if (draggedY.floatValue >= dragThresholdPx.element) {
        viewModel.setSidebarPanel(SidebarPanel.Sort)
    } else {
        draggedY.floatValue = 0f
    }
}
