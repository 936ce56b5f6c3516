/*
 * Runs on lifecycle start for the sidebar. It launches three collector coroutines on the view
 * model's mediaManager dispatcher and keeps their Jobs in libraryEntries. It also fires a one-off
 * clip count update. The CleanupTask it returns targets the view model and is handed back to the
 * caller.
 */
package com.obrodex.android.media.ui.media.components.sidebar;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import unnamed.CleanupTask;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class SidebarStartCollecting implements UnaryFunction {
    public MediaSidebarViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        final MediaSidebarViewModel viewModel = this.viewModel;
        ((LifecycleStartStopEffectScope) obj).getClass();
        // Each start appends three more Jobs to this shared list.
        ArrayList arrayList = viewModel.libraryEntries;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = viewModel.mediaManager;
        arrayList.add(BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new MediaSidebarViewModel$startCollecting$1$1(viewModel, null)));
        arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new MediaSidebarViewModel$startCollecting$1$2(viewModel, null)));
        arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new MediaSidebarViewModel$startCollecting$1$3(viewModel, null)));
        // Unlike the three collectors, this launch is not added to the list and runs on the
        // scope's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaSidebarViewModel$setAllClipsCount$1(viewModel, null));
        CleanupTask cleanup = new CleanupTask(6);
        cleanup.target = viewModel;
        VarHandle.storeStoreFence();
        return cleanup;
    }
}
