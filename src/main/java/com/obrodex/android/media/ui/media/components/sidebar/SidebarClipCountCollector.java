/*
 * Receives each emitted clip list. When the list's size differs from the count held in the view
 * model's errorState, it launches the all-clips count update and reprocesses the libraries with
 * the cloud store's current projects.
 */
package com.obrodex.android.media.ui.media.components.sidebar;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SidebarClipCountCollector implements FlowCollector {
    public MediaSidebarViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int size = ((List) obj).size();
        MediaSidebarViewModel viewModel = this.viewModel;
        // Equal sizes finish the emission with no work; for example, 12 clips against a stored 12
        // do nothing.
        if (size != ((Number) viewModel.errorState.getValue()).intValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaSidebarViewModel$setAllClipsCount$1(viewModel, null));
            Object processResult = MediaSidebarViewModel.processLibraries(viewModel, (List) viewModel.cloudProjectStore.projectsFlow.state.getValue(), continuation);
            // If processLibraries suspends, the suspension marker is returned so that this emit
            // resumes later.
            if (processResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return processResult;
            }
        }
        return Unit.INSTANCE;
    }
}
