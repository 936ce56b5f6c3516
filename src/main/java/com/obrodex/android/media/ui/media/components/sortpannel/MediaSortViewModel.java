/*
 * Backs a media sort panel. It keeps a text field state and an open flag as read-only flows, and
 * exposes the fixed list of sort options and the model's media flow. It applies a chosen sort by
 * launching a coroutine on the sort repository's scope. applySortOption returns at once and does
 * not wait for the launched task.
 */
package com.obrodex.android.media.ui.media.components.sortpannel;

import sorting.ApplySortOption;
import sorting.SortRepository;

import com.obrodex.android.media.model.MediaModel;
import media.SortChoice;
import media.SortOption;
import media.SortOptionsCatalog;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.TaskScheduler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import input.TextFieldState;

public final class MediaSortViewModel extends ViewModel {
    public final MediaModel mediaModel;
    public final MutableStateFlow sortState;
    public final StateFlow sortFlow;
    public final MutableStateFlow sortOpenState;
    public final StateFlow sortOpenFlow;
    public final SortOption[] sortOptions;
    public final StateFlow mediaFlow;

    public MediaSortViewModel(MediaModel mediaModel) {
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        this.mediaModel = mediaModel;

        TextFieldState value = new TextFieldState();
        this.sortState = StateFlowKt.MutableStateFlow(value);
        this.sortFlow = FlowKt.asStateFlow(sortState);

        Boolean value2 = false;
        this.sortOpenState = StateFlowKt.MutableStateFlow(value2);
        this.sortOpenFlow = FlowKt.asStateFlow(sortOpenState);

        // Copies the catalog's options into an array once at construction, in the catalog's order.
        this.sortOptions = (SortOption[]) SortOptionsCatalog.options.toArray(new SortOption[0]);
        // The model's own flow is held by reference, not copied.
        this.mediaFlow = mediaModel.mediaFlow;
    }

public final void applySortOption(SortChoice sortChoice) {
    MediaModel model = this.mediaModel;
    model.getClass();

    SortRepository repository = model.sortRepository;
    repository.getClass();

    // The task is built from the repository, the choice and a null third argument. It is then
    // launched on the repository's own scope and scheduler, not in this view model's scope.
    ApplySortOption applySortOption = new ApplySortOption(repository, sortChoice, null);
    TaskScheduler scheduler = repository.taskScheduler;
    CoroutineScope scope = repository.scope;
    CoroutineBuilders.launch(scope, scheduler, 0, applySortOption, 2);
}
}
