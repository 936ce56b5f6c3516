/*
 * Holds the state of a sign-out panel: a UI state record, whether profiles exist, and which step
 * of the panel is active. Each is exposed as a read-only flow over a mutable one. The account and
 * the cloud environment are taken from the authentication model given to the constructor.
 */
package com.obrodex.android.cloud.ui.logout;

import androidx.lifecycle.ViewModel;

import com.obrodex.android.cloud.model.AuthenticationModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CloudLogoutUiState;

public final class CloudLogoutViewModel extends ViewModel {
    /** The logout panel's steps; the profile steps show the profile list in place of the panel. */
    public enum Phase { Initial, SelectingProfile, ConfirmingProfile }

    public final AuthenticationModel authenticationModel;
    public final MutableStateFlow<CloudLogoutUiState> mutableUiState;
    public final StateFlow<CloudLogoutUiState> uiState;
    public final MutableStateFlow<Boolean> hasProfiles;
    public final StateFlow<Boolean> showProfile;
    public final MutableStateFlow<Phase> phaseState;
    public final StateFlow<Phase> phaseFlow;
    public final StateFlow<Phase> phase;
    /** The account the panel signs out of (the same authentication model). */
    public final AuthenticationModel account;
    /** The cloud environment whose account settings page the panel opens. */
    public final StateFlow<com.obrodex.android.utils.AppState.CloudEnvironment> environment;

    public CloudLogoutViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;
        this.account = authenticationModel;
        this.environment = authenticationModel.getCloudEnvironment();

        // The UI state starts with two nulls and two empty strings.
        CloudLogoutUiState initialUiState = new CloudLogoutUiState(null, null, "", "");
        mutableUiState = StateFlowKt.MutableStateFlow(initialUiState);
        uiState = FlowKt.asStateFlow(mutableUiState);

        Boolean value = false;
        hasProfiles = StateFlowKt.MutableStateFlow(value);
        // showProfile is the read-only view of hasProfiles and starts false.
        showProfile = FlowKt.asStateFlow(hasProfiles);

        Phase value2 = Phase.Initial;
        phaseState = StateFlowKt.MutableStateFlow(value2);
        phaseFlow = FlowKt.asStateFlow(phaseState);
        // phase and phaseFlow are the same read-only flow over phaseState, which starts at
        // Initial.
        phase = phaseFlow;

        // Called last, so the collectors start with every field above already assigned.
        CloudLogoutFirstCollectKt.startCollectors(this);
    }
}
