package com.obrodex.android.cloud.ui.logout;

import coroutines.CoroutineBuilders;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import models.AuthenticationModel;

import runtime.Intrinsics;

import logoutstate.LoadingCollector;
import logoutstate.LogoutStatus;
import logoutstate.LogoutUiState;
import logoutstate.StatusCollector;
import logoutstate.UiStateCollector;

/**
 * Exposes UI state, loading and status as read-only flows. Three collectors started in
 * viewModelScope feed them and stop when this view model is cleared.
 */
public final class CloudLogoutViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
    public final MutableStateFlow loadingState;
    public final ReadOnlyStateFlow loadingFlow;
    public final MutableStateFlow statusState;
    public final ReadOnlyStateFlow statusFlow;

    public CloudLogoutViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;

        // Both text values start empty and the other two values start null until a collector
        // delivers real data.
        LogoutUiState initialUiState = new LogoutUiState(null, null, "", "");
        uiState = StateFlows.create(initialUiState);
        uiStateFlow = new ReadOnlyStateFlow(uiState);

        Boolean value = false;
        loadingState = StateFlows.create(value);
        loadingFlow = new ReadOnlyStateFlow(loadingState);

        LogoutStatus value2 = LogoutStatus.Initial;
        statusState = StateFlows.create(value2);
        statusFlow = new ReadOnlyStateFlow(statusState);

        // All flows above must exist before these launches, because each collector gets this
        // instance.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new UiStateCollector(this, null), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new StatusCollector(this, null), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadingCollector(this, null), 3);
    }
}
