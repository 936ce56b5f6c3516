/*
 * Holds state for a media sort panel: an open flag exposed read-only through panelOpenFlow, a list
 * of pending items and an enabled switch. It also keeps the media model and the task scheduler it
 * was given.
 */
package com.obrodex.android.media.ui.media;

import com.obrodex.android.media.model.MediaModel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.TaskScheduler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import scheduling.TaskQueue;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class MediaSortPanelStateViewModel extends ViewModel {
    public final MediaModel mediaModel;
    public final TaskScheduler sortModel;
    public final MutableStateFlow panelOpenState;
    public final StateFlow panelOpenFlow;
    public final ArrayList pendingItems;
    public boolean enabled;

    public MediaSortPanelStateViewModel(MediaModel mediaModel, TaskQueue sortModel) {
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        this.mediaModel = mediaModel;
        // The queue passed in is stored as a TaskScheduler, so TaskQueue has to be assignable to
        // that type.
        this.sortModel = sortModel;

        Boolean value = false;
        this.panelOpenState = StateFlowKt.MutableStateFlow(value);
        this.panelOpenFlow = FlowKt.asStateFlow(panelOpenState);
        this.pendingItems = new ArrayList();
        // The panel starts closed and enabled.
        this.enabled = true;
    }
}
