package com.obrodex.android.cloud.ui.login;

import androidx.lifecycle.ViewModel;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.model.AuthenticationModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CloudLoginUiState;

public final class CloudLoginViewModel extends ViewModel {
    /** The text field that holds the focus, if any. */
    public enum FocusedField { None, Email, Password }

    public final AuthenticationModel authenticationModel;
    public final AuthenticationManager authenticationManager;
    public final MutableStateFlow<CloudLoginUiState> mutableUiState;
    public final StateFlow<CloudLoginUiState> uiState;
    public final MutableStateFlow<FocusedField> mutableFocusedField;
    public final StateFlow<FocusedField> focusedField;
    public final MutableStateFlow<LoginPhase> loginPhase;
    public boolean isLoggingInViaWeb;
    /** The cloud environment whose web page the web login opens. */
    public final StateFlow<com.obrodex.android.utils.AppState.CloudEnvironment> environment;

    /**
     * The form starts empty, the phase as Login and no field focused, all set before the
     * coroutines that take this start.
     */
    public CloudLoginViewModel(AuthenticationModel authenticationModel) {
        this.authenticationModel = authenticationModel;
        this.authenticationManager = authenticationModel.getManager().getAuthManager();
        this.mutableUiState = StateFlowKt.MutableStateFlow(new CloudLoginUiState(null, null, 3));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.mutableFocusedField = StateFlowKt.MutableStateFlow(FocusedField.None);
        this.focusedField = FlowKt.asStateFlow(this.mutableFocusedField);
        this.loginPhase = StateFlowKt.MutableStateFlow(LoginPhase.Login);
        this.environment = authenticationModel.getCloudEnvironment();
        CloudLoginViewModelAddLoginStateObserverKt.startObservers(this);
    }

    /**
     * Reads email and password at call time, then logs in on the authentication model's scope
     * rather than viewModelScope.
     */
    public final void handleLoginAction() {
        CloudLoginUiState form = this.mutableUiState.getValue();
        this.mutableFocusedField.setValue(FocusedField.None);
        this.authenticationModel.login(form.email.inputText, form.password.inputText);
    }

    /**
     * Clears the form and its status, so no earlier status stays on screen beside an empty
     * form.
     */
    public final void resetLogin() {
        this.mutableUiState.setValue(new CloudLoginUiState(null, null, 3));
        this.mutableFocusedField.setValue(FocusedField.None);
    }

    /** Leaves the MFA or profile step: back to the empty form. */
    public final void resetLoginState() {
        this.loginPhase.setValue(LoginPhase.Login);
        resetLogin();
    }

    public final void setFocusedField(FocusedField focusedField) {
        this.mutableFocusedField.setValue(focusedField);
    }
}
