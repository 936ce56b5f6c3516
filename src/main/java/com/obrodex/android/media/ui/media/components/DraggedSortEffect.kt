package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.FloatStateHolder
import unnamed.FloatValueState

// Runs when a drag stops: opens the sort panel past the threshold, otherwise resets the drag offset
fun draggedSortEffect(dragThresholdPx: Ref.FloatRef, viewModel: MediaScreenViewModel, draggedY: FloatValueState): suspend CoroutineScope.(Float) -> Unit = {
    if ((draggedY as FloatStateHolder).getFloat() >= dragThresholdPx.element) {
        // Reaching the threshold exactly also opens Sort, and draggedY keeps its offset; only
        // shorter drags reset to 0.
        viewModel.setSidebarPanel(MediaScreenViewModel.SidebarPanel.Sort)
    } else {
        (draggedY as FloatStateHolder).setFloat(0F)
    }
}
