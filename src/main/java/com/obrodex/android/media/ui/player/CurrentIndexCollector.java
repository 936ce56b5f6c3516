/*
 * Reacts to each selected-index value emitted into it. A negative index is ignored. Any other
 * index launches three refreshes on the view model's scope, then updates the upload state
 * directly. When the clip list has an item at that index, that item's id is stored in the view
 * model's selected-ids flow. Both paths return Unit without suspending.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import com.obrodex.android.media.model.BmdMediaItem;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CollectionsUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CurrentIndexCollector implements FlowCollector {
    public PlayerScreenViewModel viewModel;
    public Context context;

    @Override
    public final Object emit(Object o, Continuation continuation) {
        int it = ((Number)o).intValue();
        PlayerScreenViewModel viewModel = this.viewModel;
        // Any value of -1 or below means there is no current clip, so nothing is refreshed and the
        // selected-ids flow keeps its value.
        if (it <= -1) {
            return Unit.INSTANCE;
        }
        else {
            Context context = this.context;
            // These launches only schedule work on the view model scope, and emit returns without
            // waiting for them, so they may finish after updateUploadState and after the id update
            // below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenViewModel$updatePlaceHolders$1(it, viewModel, context, null));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenViewModel$updateCurrentMediaInfo$1(viewModel, null));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenViewModel$updateThumbnails$1(viewModel, null));
            viewModel.updateUploadState();
            // The item is looked up in the clip list as it stands right now; when getOrNull yields
            // no item, the selected-ids flow is left unchanged.
            BmdMediaItem currentItem = (BmdMediaItem)CollectionsUtils.getOrNull(it, (List)viewModel.clips.source.getValue());
            if (currentItem != null) {
                MutableStateFlow selectedIdFlow = viewModel.selectedIdsFlow;
                Object previous;
                // retry until the current item's id has been stored
                do {
                    previous = selectedIdFlow.getValue();
                } while(!selectedIdFlow.k(previous, currentItem.id));
            }

            return Unit.INSTANCE;
        }
    }
}
