/*
 * Runs when the lifecycle start effect fires. It registers the view model as a listener on its
 * media repository, launches a collecting coroutine on the view-model scope and keeps its job,
 * then returns a cleanup object tied to the view model as the effect's result.
 */
package com.obrodex.android.media.ui.player.components.info;

import kotlinx.coroutines.CoroutineStart;
import com.obrodex.android.media.model.MediaModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.UnaryFunction;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import unnamed.CleanupTask;
import androidx.lifecycle.ViewModelKt;

public final class StartCollectingHandler implements UnaryFunction {
    public MediaInfoPanelViewModel viewModel;

    @Override
    public final Object invoke(final Object o) {
        final MediaInfoPanelViewModel viewModel = this.viewModel;
        ((LifecycleStartStopEffectScope)o).getClass();
        final MediaModel mediaModel = viewModel.mediaRepository;
        mediaModel.getClass();
        final ArrayList listeners = mediaModel.listeners;
        // The contains check keeps repeated starts from adding the same view model to the listener
        // list twice.
        if (!listeners.contains(viewModel)) {
            listeners.add(viewModel);
        }
        // The launched job is stored in uploadItems, so it is held alongside the view model's
        // other jobs.
        viewModel.uploadItems.add(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new MediaInfoPanelViewModel$startCollecting$1$1(viewModel, null)));
        final CleanupTask cleanup = new CleanupTask(4);
        cleanup.target = viewModel;
        VarHandle.storeStoreFence();
        // Returned as the effect's result, so the effect scope holds the cleanup bound to this
        // view model.
        return cleanup;
    }
}
