package com.obrodex.android.media.ui.media.components.uploadpanel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PointerPosition
import unnamed.UploadItemState

class UploadPanelCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: MediaUploadPanelViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val projects = value as List<PointerPosition>
        val filtered = ArrayList<UploadItemState>()
        for (project in projects) {
            // Keeps only selected projects other than the current one. The current project is read
            // again for every element.
            if (project.isSelected && project.projectId != viewModel.cloudMediaStore.currentProjectFlow.value?.id) {
                val selectedState = MutableStateFlow(false)
                val itemState = UploadItemState(project, selectedState)
                // The initial checked flag mirrors the stored id list, so selections survive a
                // fresh emission of projects.
                selectedState.value = viewModel.selectedProjectIdsFlow.value.contains(project.projectId)
                filtered.add(itemState)
            }
        }
        downstream.emit(filtered)
    }
}
