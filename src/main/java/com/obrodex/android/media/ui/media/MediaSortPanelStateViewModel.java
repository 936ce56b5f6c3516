package com.obrodex.android.media.ui.media;

import media.MediaModel;

import runtime.Intrinsics;

import coroutines.TaskScheduler;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import scheduling.TaskQueue;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Starts with the panel closed, no pending items and enabled set to true.
 */
public final class MediaSortPanelStateViewModel extends ViewModel {
    public final MediaModel mediaModel;
    public final TaskScheduler sortModel;
    public final MutableStateFlow panelOpenState;
    public final ReadOnlyStateFlow panelOpenFlow;
    public final ArrayList pendingItems;
    public boolean enabled;

    /**
     * Only mediaModel is checked for null. sortModel is stored as given.
     */
    public MediaSortPanelStateViewModel(MediaModel mediaModel, TaskQueue sortModel) {
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        this.mediaModel = mediaModel;
        this.sortModel = sortModel;

        Boolean value = false;
        this.panelOpenState = StateFlows.create(value);
        this.panelOpenFlow = new ReadOnlyStateFlow(panelOpenState);
        this.pendingItems = new ArrayList();
        this.enabled = true;
    }
}
