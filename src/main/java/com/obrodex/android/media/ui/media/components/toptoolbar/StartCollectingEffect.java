/*
 * Starts the toolbar view model's background collection when the lifecycle start effect fires.
 * Invoke launches four coroutines in the view model's viewModelScope, each running one
 * startCollecting block, and appends the resulting Jobs to the view model's thumbnailCache list.
 * It then returns a CleanupTask bound to the same view model as the effect's result.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.lang.invoke.VarHandle;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import unnamed.CleanupTask;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class StartCollectingEffect implements UnaryFunction {
    /**
     * Assigned by MediaTopToolbar before the effect is remembered; invoke reads it with no null
     * check, so it must be set first.
     */
    public MediaTopToolbarViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        MediaTopToolbarViewModel mediaTopToolbarViewModel = this.viewModel;
        LifecycleStartStopEffectScope target = (LifecycleStartStopEffectScope) obj;
        // The effect scope must be non-null; getClass throws before any coroutine is launched.
        target.getClass();
        // The four coroutines start immediately in viewModelScope, so they are tied to the view
        // model rather than the composition; storing their Jobs in thumbnailCache keeps them
        // reachable afterwards.
        mediaTopToolbarViewModel.thumbnailCache.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaTopToolbarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTopToolbarViewModel$startCollecting$1$1(mediaTopToolbarViewModel, null)));
        mediaTopToolbarViewModel.thumbnailCache.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaTopToolbarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTopToolbarViewModel$startCollecting$1$2(mediaTopToolbarViewModel, null)));
        mediaTopToolbarViewModel.thumbnailCache.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaTopToolbarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTopToolbarViewModel$startCollecting$1$3(mediaTopToolbarViewModel, null)));
        mediaTopToolbarViewModel.thumbnailCache.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaTopToolbarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTopToolbarViewModel$startCollecting$1$4(mediaTopToolbarViewModel, null)));
        // Returned as this invocation's result for the start effect to hold on its stop or dispose
        // side; it references the same view model whose Jobs were just added.
        CleanupTask cleanup = new CleanupTask(7);
        cleanup.target = mediaTopToolbarViewModel;
        VarHandle.storeStoreFence();
        return cleanup;
    }
}
