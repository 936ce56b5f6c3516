package com.obrodex.android.media.ui.media.components.sidebar;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Continuation;
import unnamed.FlowCollector2;
import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.Unit;

public final class SidebarClipCountCollector implements FlowCollector2 {
    public MediaSidebarViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Work happens only when the list size differs from the stored count. In that case the
        // count update is launched and the libraries are reprocessed.
        int size = ((List) obj).size();
        MediaSidebarViewModel viewModel = this.viewModel;
        if (size != ((Number) viewModel.errorState.getValue()).intValue()) {
            MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MediaSidebarViewModel$setAllClipsCount$1(viewModel, null), 3);
            Object processResult = MediaSidebarViewModel.processLibraries(viewModel, (List) viewModel.cloudProjectStore.projectsFlow.state.getValue(), continuation);
            // If processing suspends, the suspension marker is returned instead of Unit.
            if (processResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return processResult;
            }
        }
        return Unit.INSTANCE;
    }
}
