/*
 * Backs an upload panel. It turns the projects model's flow into a list of media items held in a
 * state flow scoped to this view model, and keeps separate upload and selection lists.
 * matchSelectedItems maps the chosen project groups to the media items whose key equals each
 * project, and publishes them as the selection. It reads projectsFlow's current value, so its
 * result depends on what the shared flow holds at the time of the call.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel;

import kotlin.jvm.internal.Intrinsics;

import upload.UploadSelectionFlow;

import coroutines.TaskScheduler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import flow.SharingStarts;
import kotlinx.coroutines.flow.StateFlowKt;

import scheduling.TaskQueue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import entities.ProjectDetails;
import entities.ProjectGroup;

import com.obrodex.android.cloud.model.CloudProjectsModel;

import mediaitems.MediaItem;

import collections.EmptyCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaUploadPanelViewModel extends ViewModel {
public final CloudProjectsModel cloudProjectsModel;
public final TaskScheduler uploadModel;
public final StateFlow projectsFlow;
public final MutableStateFlow uploadState;
public final StateFlow uploadFlow;
public final MutableStateFlow selectionState;
public final StateFlow selectionFlow;
public final ArrayList selectedItems;

public MediaUploadPanelViewModel(CloudProjectsModel cloudProjectsModel, TaskQueue taskQueue) {
    Intrinsics.checkNotNullParameter(cloudProjectsModel, "cloudProjectsModel");
    this.cloudProjectsModel = cloudProjectsModel;
    this.uploadModel = taskQueue;
    UploadSelectionFlow selection = new UploadSelectionFlow(cloudProjectsModel.projectsFlow, this, 0);
    // stateIn shares the derived flow in the view model's scope and starts with the empty list, so
    // projectsFlow has a value even before the source emits.
    StateFlow shared = FlowKt.stateIn(selection, ViewModelKt.getViewModelScope(this), SharingStarts.defaultStart(), EmptyCollections.EMPTY);
    this.projectsFlow = shared;
    this.uploadState = StateFlowKt.MutableStateFlow(EmptyCollections.EMPTY);
    this.uploadFlow = FlowKt.asStateFlow(this.uploadState);
    this.selectionState = StateFlowKt.MutableStateFlow(EmptyCollections.EMPTY);
    this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
    this.selectedItems = new ArrayList();
}

public static final void matchSelectedItems(MediaUploadPanelViewModel viewModel, List selectedGroups) {
    viewModel.getClass();
    // Built fresh on each call, so the selection is replaced rather than added to.
    ArrayList matchedItems = new ArrayList();
    Iterator groupIterator = selectedGroups.iterator();
    while (groupIterator.hasNext()) {
        for (ProjectDetails project : (List<ProjectDetails>) ((ProjectGroup) groupIterator.next()).projects) {
            // The item list is scanned from the start for every project, so the work grows with
            // the number of projects times the number of items.
            Iterator itemIterator = ((Iterable) viewModel.projectsFlow.getValue()).iterator();
            // First item whose key is this project, or null
            Object match;
            while (true) {
                if (!itemIterator.hasNext()) {
                    match = null;
                    break;
                }
                Object item = itemIterator.next();
                // Matches when the item's key equals the project itself, and only the first match
                // per project is taken. A project that appears in two groups adds its item twice.
                if (Intrinsics.areEqual(((MediaItem) item).key, project)) {
                    match = item;
                    break;
                }
            }
            MediaItem mediaItem = (MediaItem) match;
            // Projects with no matching item add nothing.
            if (mediaItem != null) {
                matchedItems.add(mediaItem);
            }
        }
    }
    // An empty group list, or one with no matches, publishes an empty selection.
    viewModel.selectionState.setValue(matchedItems);
}
}
