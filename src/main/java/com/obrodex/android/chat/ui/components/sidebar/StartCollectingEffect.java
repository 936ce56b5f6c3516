/*
 * Starts collection for the sidebar view model. It launches two coroutines on the view model's
 * scope with its ioDispatcher, appends both jobs to viewModel.jobs, and returns a CleanupTask
 * pointing at the view model.
 */
package com.obrodex.android.chat.ui.components.sidebar;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.ChildObserverTarget;
import unnamed.CleanupTask;
import unnamed.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class StartCollectingEffect implements UnaryFunction {
    public ChatSidebarViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ChatSidebarViewModel viewModel = this.viewModel;
        ((ChildObserverTarget) obj).getClass();
        // jobs is shared state on the view model, and each invocation appends two more entries to
        // it.
        ArrayList arrayList = viewModel.jobs;
        CoroutineDispatcher coroutineDispatcher = viewModel.ioDispatcher;
        arrayList.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), coroutineDispatcher, null, new ChatSidebarViewModel$startCollecting$1$1(viewModel, null), 2, null));
        arrayList.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), coroutineDispatcher, null, new ChatSidebarViewModel$startCollecting$1$2(viewModel, null), 2, null));
        // The CleanupTask returned as the result holds only the view model.
        CleanupTask cleanupTask = new CleanupTask(1);
        cleanupTask.target = viewModel;
        VarHandle.storeStoreFence();
        return cleanupTask;
    }
}
