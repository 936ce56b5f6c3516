/*
 * Lets a user pick one of the model's accounts as the active profile. It maps the accounts into
 * profile entries, keeps a pending selection in a state flow, and writes the selection back to the
 * model only when it differs from the stored one. The constructor builds the profile list from the
 * accounts flow's current value and seeds the selection from the model. loadSelectedProfile
 * discards a pending choice by rereading the model, and saveSelectedProfile commits it.
 */
package com.obrodex.android.cloud.ui.profiles;

import androidx.lifecycle.ViewModel;

import com.obrodex.android.cloud.model.AccountInfo;
import com.obrodex.android.cloud.model.AuthenticationModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CloudProfile;

public final class CloudLoginProfilesViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final StateFlow<List<AccountInfo>> profilesFlow;
    public final MutableStateFlow<List<CloudProfile>> profiles;
    public final MutableStateFlow<String> selectedProfileState;
    public final StateFlow<String> selectedProfileFlow;
    public final MutableStateFlow<String> selectedProfile;

    public CloudLoginProfilesViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;

        // Profiles come from the model's accounts; the list here is reread by profileList().
        this.profilesFlow = authenticationModel.getAccountsFlow();
        // A snapshot taken at construction; later changes to the accounts flow do not reach this
        // list unless profileList is called again.
        this.profiles = StateFlowKt.MutableStateFlow(profileList());
        // Starts null and is set from the model at the end of the constructor. selectedProfile is
        // the same object as this state.
        this.selectedProfileState = StateFlowKt.MutableStateFlow(null);
        this.selectedProfileFlow = FlowKt.asStateFlow(selectedProfileState);
        this.selectedProfile = selectedProfileState;

        selectedProfileState.setValue(currentProfile());
    }

    /** The model's accounts as profiles, in the model's order. */
    public final List<CloudProfile> profileList() {
        List<CloudProfile> list = new ArrayList<>();
        // Reads the accounts flow's current value on each call; an empty account list gives an
        // empty profile list.
        for (AccountInfo account : profilesFlow.getValue()) {
            list.add(new CloudProfile(account.getId(), account.getName(), account.getImage()));
        }
        return list;
    }

    /** The id of the model's selected account, or null if there is none. */
    public final String currentProfile() {
        AccountInfo value = this.authenticationModel.getSelectedAccountFlow().getValue();
        return value != null ? value.getId() : null;
    }

    public final void loadSelectedProfile() {
        selectedProfileState.setValue(currentProfile());
    }

    public final void saveSelectedProfile() {
        // A null selection is treated as the empty string, so saving with nothing chosen compares
        // "" against the stored id.
        String stringValue = (String)selectedProfileState.getValue();
        if (stringValue == null) {
            stringValue = "";
        }

        AuthenticationModel model = this.authenticationModel;
        model.getClass();

        // Only persist when the selection differs from the stored profile
        if (!Intrinsics.areEqual(stringValue, currentProfile())) {
            model.selectProfile(stringValue);
        }
    }
}
