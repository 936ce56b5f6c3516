/*
 * One callback type serves two media screen jobs, chosen by kind. Kind 0 takes the picker's Uri
 * list and launches one import per document. Any other kind starts the view model's four
 * collectors and returns a result whose stop-or-dispose handler disposes a CleanupTask. The
 * composable fills viewModel and context before handing the object over, and both paths require
 * them.
 */
package com.obrodex.android.media.ui.media;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.net.Uri;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import unnamed.CleanupTask;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class MediaScreenLambda implements UnaryFunction {
    /**
     * 0 selects the picker path; every other value selects the lifecycle path.
     */
    public final int kind;
    public MediaScreenViewModel viewModel;
    public Context context;

    public MediaScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: return addDocumentMedias(this.viewModel, this.context, (List) input);
            default: return startCollecting((LifecycleStartStopEffectScope) input, this.viewModel, this.context);
        }
    }

    private static Unit addDocumentMedias(MediaScreenViewModel mediaScreenViewModel, Context context, List uris) {
        // getClass() acts as a null check: a null list, view model or context throws
        // NullPointerException before any work is done.
        uris.getClass();
        mediaScreenViewModel.getClass();
        context.getClass();
        if (!uris.isEmpty()) {
            Iterator iterator = uris.iterator();
            while (iterator.hasNext()) {
                Uri uri = (Uri) iterator.next();
                String authority = uri.getAuthority();
                // A Uri without an authority is never skipped and is imported like any other.
                if (authority != null) {
                    // Documents served by these cloud storage providers are skipped.
                    switch (authority) {
                        case "com.microsoft.skydrive.content.StorageAccessProvider":
                        case "com.google.android.apps.docs.storage":
                        case "com.box.android.documents":
                        case "com.dropbox.android.externalstorage.documents":
                            continue;
                    }
                }
                // Each remaining Uri gets its own coroutine on the view model's IO dispatcher. For
                // example, three picked files with one skipped give two launches, tied to the view
                // model's scope rather than to composition.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mediaScreenViewModel), mediaScreenViewModel.ioDispatcher, CoroutineStart.DEFAULT, mediaScreenViewModel.addDocumentMediaBlock(context, uri));
            }
        }
        return Unit.INSTANCE;
    }

    private static LifecycleStopOrDisposeEffectResult startCollecting(LifecycleStartStopEffectScope lifecycleOwner, MediaScreenViewModel mediaScreenViewModel, Context context) {
        lifecycleOwner.getClass();
        context.getClass();
        // Each lifecycle start appends another four Jobs to this shared list.
        ArrayList jobs = mediaScreenViewModel.jobs;
        CoroutineScope scope = ViewModelKt.getViewModelScope(mediaScreenViewModel);
        CoroutineDispatcher dispatcher = mediaScreenViewModel.defaultDispatcher;
        jobs.add(BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, mediaScreenViewModel.collectMediasBlock(context)));
        jobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaScreenViewModel), dispatcher, CoroutineStart.DEFAULT, mediaScreenViewModel.collectSelectedProjectBlock()));
        jobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaScreenViewModel), dispatcher, CoroutineStart.DEFAULT, mediaScreenViewModel.collectLoginBlock()));
        jobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaScreenViewModel), dispatcher, CoroutineStart.DEFAULT, mediaScreenViewModel.collectProjectsBlock()));

        // The CleanupTask targets the view model and is fenced before the handler captures it; its
        // dispose runs when the lifecycle stops or the effect is disposed.
        CleanupTask cleanup = new CleanupTask(5);
        cleanup.target = mediaScreenViewModel;
        VarHandle.storeStoreFence();
        return lifecycleOwner.onStopOrDispose(owner -> {
            cleanup.dispose();
            return Unit.INSTANCE;
        });
    }
}
