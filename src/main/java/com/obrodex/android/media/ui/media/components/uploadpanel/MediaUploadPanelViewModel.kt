/*
 * Holds the upload panel's state. `projects` mirrors `cloudProjectsModel.projects` through a
 * coroutine launched on the given dispatcher. `uploadItemsFlow` turns the same source into rows
 * through `SwitchingFlow` and is shared in `viewModelScope`. `projectClicked` toggles a row's own
 * selected flow and then updates `_selectedProjectIds` to match, so the two must always change
 * together. `UploadPanelCollector` seeds new rows from that id list.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel

import com.obrodex.android.cloud.model.CloudProjectsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.SwitchingFlow
import unnamed.UploadItemState
import unnamed.createFlow
import androidx.lifecycle.viewModelScope

class MediaUploadPanelViewModel(
    val cloudProjectsModel: CloudProjectsModel, dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _projects = MutableStateFlow<List<Any>>(emptyList())
    val projects: StateFlow<List<Any>> = _projects.asStateFlow()

    private val _selectedProjects = MutableStateFlow<List<Any>>(emptyList())
    val selectedProjects: StateFlow<List<Any>> = _selectedProjects.asStateFlow()

    private val _uploadItems = MutableStateFlow<List<UploadItemState>>(emptyList())
    val uploadItems: StateFlow<List<UploadItemState>> = _uploadItems.asStateFlow()

    /**
     * The cast is unchecked. The result starts as an empty list until the first row list arrives.
     */
    val uploadItemsFlow = (SwitchingFlow(cloudProjectsModel.projects, this) as kotlinx.coroutines.flow.Flow<List<UploadItemState>>).stateIn(
        scope = viewModelScope, started = createFlow(), initialValue = emptyList()
    )

    private val _selectedProjectIds = MutableStateFlow<List<String>>(emptyList())
    val selectedProjectIdsFlow: StateFlow<List<String>> = _selectedProjectIds.asStateFlow()

    init {
        // The collection keeps running until `viewModelScope` is cancelled.
        viewModelScope.launch(context = dispatcher) {
            observeCloudProjects()
        }
    }

    /** Keeps the panel's project list in step with the cloud projects. */
    private suspend fun observeCloudProjects() {
        cloudProjectsModel.projects.collect { _projects.value = it }
    }

    fun projectClicked(projectId: String) {
        val allItems = uploadItemsFlow.value
        // Throws `NoSuchElementException` when no row has this id, for example before the first
        // row list has arrived.
        val targetItem = allItems.first { it.item.projectId == projectId }
        val previousSelected = targetItem.selected.value
        targetItem.selected.value = !previousSelected
        val currentSelectedIds = _selectedProjectIds.value.toMutableList()
        // The new value decides the change: a project that becomes selected has its id added, and
        // a deselected one has its first matching id removed. This keeps the list free of
        // duplicates as long as rows and ids stay in step.
        if (targetItem.selected.value) {
            currentSelectedIds.add(projectId)
        } else {
            currentSelectedIds.remove(projectId)
        }
        _selectedProjectIds.value = currentSelectedIds
    }
}
