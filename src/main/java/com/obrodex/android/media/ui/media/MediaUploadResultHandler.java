/*
 * Applies a transcoding update to the matching media item. It finds the item in the repository's
 * current list by id, then copies the update's state into that item's own Transcoding: its
 * inProgress and error fields and its running and progress flows. Three cases are checked in
 * order: an update still in progress, one carrying an error, and any other update.
 */
package com.obrodex.android.media.ui.media;

import kotlinx.coroutines.CoroutineStart;
import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.obrodex.android.media.model.BmdMediaItem;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import unnamed.Transcoding;
import kotlin.Unit;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class MediaUploadResultHandler implements UnaryFunction {
    public MediaScreenViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        MediaScreenViewModel viewModel = this.viewModel;
        Transcoding transcoding = (Transcoding) obj;
        Iterable iterable = (Iterable) viewModel.repository.items.getValue();
        Iterator iterator = iterable.iterator();
        Object e = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // The first item whose id equals the update's id wins; Intrinsics.areEqual also
                // treats two null ids as equal.
                if (Intrinsics.areEqual(((BmdMediaItem) next).id, transcoding.id)) {
                    e = next;
                    break;
                }
            } else {
                break;
            }
        }
        BmdMediaItem mediaItem = (BmdMediaItem) e;
        // An update whose id is not in the list is dropped without effect.
        if (mediaItem == null) {
            return Unit.INSTANCE;
        }

        Transcoding itemTranscoding = mediaItem.transcoding;
        State runningFlow = itemTranscoding.runningFlow;
        // In progress: the item is marked in progress, its running flow is set false, and a
        // follow-up coroutine is launched on the default dispatcher with the update and the view
        // model.
        if (transcoding.inProgress) {
            itemTranscoding.inProgress = true;
            MutableStateFlow runningState = (MutableStateFlow) runningFlow;
            runningState.getClass();
            runningState.setValue(Boolean.FALSE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.defaultDispatcher, CoroutineStart.DEFAULT, new MediaScreenViewModel$addDocumentMedias$1$1$1$2$2(transcoding, viewModel, null));
        } else {
            Exception error = transcoding.error;
            // With an error: progress is set to 100 and running to false, so the item ends at full
            // progress, not running, with the error stored.
            if (error != null) {
                itemTranscoding.inProgress = false;
                itemTranscoding.error = error;
                Integer numOf = 100;
                MutableStateFlow progressFlow = (MutableStateFlow) itemTranscoding.progressFlow;
                progressFlow.getClass();
                progressFlow.setValue(numOf);
                Boolean falseVar = Boolean.FALSE;
                MutableStateFlow runningState = (MutableStateFlow) runningFlow;
                runningState.getClass();
                runningState.setValue(falseVar);
            } else {
                // Otherwise the item takes the update's progress flow in place of its own and is
                // flagged as running; a null flow throws NullPointerException before the swap.
                State progressFlow = transcoding.progressFlow;
                progressFlow.getClass();
                itemTranscoding.progressFlow = progressFlow;
                MutableStateFlow runningState = (MutableStateFlow) runningFlow;
                runningState.getClass();
                runningState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
