/*
 * Turns each emitted project list into upload rows and passes them downstream. Entries that are
 * not `CloudProject` are dropped. Each row gets its own selected flow, seeded from the view
 * model's selected ids, so a selection survives a new project list.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import com.obrodex.android.cloud.entity.CloudProject
import unnamed.PointerPosition
import unnamed.UploadItemState

class UploadPanelCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: MediaUploadPanelViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream is CloudProjectsModel.projects: one row per cloud project, named by it.
        val projects = (value as List<*>).filterIsInstance<CloudProject>()
        val rows = ArrayList<UploadItemState>()
        for (project in projects) {
            val row = PointerPosition(id = project.id, name = project.name, isSelected = project.isSelected)
            // A new flow is made on every emission; the stored id list is what carries a selection
            // across lists.
            val selectedState = MutableStateFlow(viewModel.selectedProjectIdsFlow.value.contains(project.id))
            rows.add(UploadItemState(row, selectedState))
        }
        downstream.emit(rows)
    }
}
