package com.obrodex.android.media.ui.media;

import java.util.Iterator;

import kotlinx.coroutines.flow.b0;

import com.obrodex.android.media.model.MediaItem;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import unnamed.Transcoding;
import kotlin.Unit;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

/**
 * Applies a Transcoding update to the repository item with the same id.
 */
public final class MediaUploadResultHandler implements UnaryFunction {
    public MediaScreenViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        MediaScreenViewModel viewModel = this.viewModel;
        Transcoding transcoding = (Transcoding) obj;
        Iterable iterable = (Iterable) viewModel.repository.items.getValue();
        Iterator iterator = iterable.iterator();
        // Linear search where the first match wins. If no item matches, the update is dropped.
        Object e = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((MediaItem) next).id, transcoding.id)) {
                    e = next;
                    break;
                }
            } else {
                break;
            }
        }
        MediaItem mediaItem = (MediaItem) e;
        if (mediaItem == null) {
            return Unit.INSTANCE;
        }

        // runningFlow is read from the item before any branch, so every branch writes the item's
        // own running state.
        Transcoding itemTranscoding = mediaItem.transcoding;
        State runningFlow = itemTranscoding.runningFlow;
        // Three cases: the update is in progress, it failed, or it carries a progress feed.
        if (transcoding.inProgress) {
            itemTranscoding.inProgress = true;
            b0 runningState = (b0) runningFlow;
            runningState.getClass();
            // The running flag is set false and the update is handed to a coroutine on the default
            // dispatcher.
            runningState.m(null, Boolean.FALSE);
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.defaultDispatcher, null, new MediaScreenViewModel$addDocumentMedias$1$1$1$2$2(transcoding, viewModel, null), 2, null);
        } else {
            Exception error = transcoding.error;
            if (error != null) {
                itemTranscoding.inProgress = false;
                itemTranscoding.error = error;
                // On error, progress is pinned to 100 and running to false, while inProgress is
                // cleared and the error is stored.
                Integer numOf = 100;
                b0 progressFlow = (b0) itemTranscoding.progressFlow;
                progressFlow.getClass();
                progressFlow.m(null, numOf);
                Boolean falseVar = Boolean.FALSE;
                b0 runningState = (b0) runningFlow;
                runningState.getClass();
                runningState.m(null, falseVar);
            } else {
                State progressFlow = transcoding.progressFlow;
                progressFlow.getClass();
                // The item's progress flow is replaced by the update's flow, and running becomes
                // true.
                itemTranscoding.progressFlow = progressFlow;
                b0 runningState = (b0) runningFlow;
                runningState.getClass();
                runningState.m(null, Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
