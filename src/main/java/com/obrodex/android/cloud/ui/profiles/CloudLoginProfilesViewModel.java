package com.obrodex.android.cloud.ui.profiles;

import coroutines.CoroutineBuilders;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharingStarts;
import flow.StateFlows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import entities.ProfileSelection;

import mappers.ProfilesMapper;

import models.AuthenticationModel;
import models.SaveProfileBlock;

import runtime.Intrinsics;

import collections.EmptyCollections;

public final class CloudLoginProfilesViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final ReadOnlyStateFlow profilesFlow;
    public final MutableStateFlow selectedProfileState;
    public final ReadOnlyStateFlow selectedProfileFlow;
    public String selectedProfile;
    public final ReadOnlyStateFlow summaryFlow;

    public CloudLoginProfilesViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;

        // The result is discarded. Profiles come from the model's flow on the next line.
        StateFlows.create(EmptyCollections.EMPTY);
        this.profilesFlow = authenticationModel.profilesFlow;
        this.selectedProfileState = StateFlows.create(null);
        this.selectedProfileFlow = new ReadOnlyStateFlow(selectedProfileState);

        ProfilesMapper profilesMapper = new ProfilesMapper(authenticationModel.userProfileHolder, 12);
        // Shared in viewModelScope. It holds null until the mapper first emits.
        ReadOnlyStateFlow sharedFlow = StateFlows.stateIn(profilesMapper,
            ViewModelKt.getViewModelScope(this),
            SharingStarts.defaultStart(),
            null);
        this.summaryFlow = sharedFlow;

        // Seeds the local selection from the model's stored selection. It stays null when nothing
        // is stored.
        ProfileSelection value = (ProfileSelection)this.authenticationModel.selectionState.stateFlow.getValue();
        selectedProfileState.setValue(value != null ? value.profileId : null);
    }

    /**
     * Replaces any unsaved local choice with the model's current selection, or null if there is
     * none.
     */
    public final void loadSelectedProfile() {
        ProfileSelection value = (ProfileSelection)this.authenticationModel.selectionState.stateFlow.getValue();
        String s = null;
        if(value != null){
            s = value.profileId;
        }
        selectedProfileState.setValue(s);
    }

    public final void saveSelectedProfile() {
        String stringValue = (String)selectedProfileState.getValue();
        // A null selection is treated as an empty string. Clearing the choice therefore compares
        // and saves as "".
        if (stringValue == null) {
            stringValue = "";
        }

        AuthenticationModel model = this.authenticationModel;
        model.getClass();

        // Only persist when the selection differs from the stored profile
        if (!Intrinsics.areEqual(stringValue, (String)model.settings.store.savedProfile)) {
            // Saving runs in the model's scope, not viewModelScope.
            SaveProfileBlock block = new SaveProfileBlock(model, stringValue, null);
            CoroutineBuilders.launch(model.scope, null, 0, block, 3);
        }
    }
}
