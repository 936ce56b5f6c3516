package com.obrodex.android.cloud.ui.login.verify;

import coroutines.CoroutineBuilders;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import androidx.lifecycle.ViewModel;

import models.AuthenticationModel;
import models.VerifyOtpBlock;

import runtime.Intrinsics;

import java.util.ArrayList;

import input.TextFieldState;

/**
 * Holds the typed one-time code and a loading flag for the verify screen. The user and account
 * flows are taken directly from the authentication model.
 */
public final class CloudLoginVerifyViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final ReadOnlyStateFlow userFlow;
    public final ReadOnlyStateFlow accountFlow;
    public String email;
    public final MutableStateFlow otpState;
    public final ReadOnlyStateFlow otpFlow;
    public final MutableStateFlow loadingState;
    public final ReadOnlyStateFlow loadingFlow;
    public final ArrayList pendingItems;

    public CloudLoginVerifyViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;
        this.userFlow = authenticationModel.userFlow;
        this.accountFlow = authenticationModel.accountFlow;
        // The email is read once here. Later changes in the model do not reach this field.
        email = authenticationModel.getEmail();

        TextFieldState value = new TextFieldState();
        otpState = StateFlows.create(value);
        otpFlow = new ReadOnlyStateFlow(otpState);

        Boolean value2 = false;
        loadingState = StateFlows.create(value2);
        loadingFlow = new ReadOnlyStateFlow(loadingState);
        pendingItems = new ArrayList();
    }

    public final void setLoading(boolean z) {
        Boolean value = z;
        loadingState.setValue(value);
    }

    public final void verifyOtp() {
        Boolean value = false;
        loadingState.setValue(value);
        MutableStateFlow state = otpState;
        // An empty code never starts a request, and nothing reports that the request was skipped.
        if (((TextFieldState)state.getValue()).text.length() > 0) {
            String otp = ((TextFieldState)state.getValue()).text;
            AuthenticationModel model = authenticationModel;
            model.getClass();
            Intrinsics.checkNotNullParameter(otp, "otp");
            VerifyOtpBlock block = new VerifyOtpBlock(model, otp, null);
            // The request runs in the model's scope, not viewModelScope, so its lifetime is not
            // tied to this view model.
            CoroutineBuilders.launch(model.scope, null, 0, block, 3);
        }
    }
}
