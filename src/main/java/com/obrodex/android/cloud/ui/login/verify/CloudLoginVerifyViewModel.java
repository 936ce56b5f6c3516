/*
 * Holds the state of a one-time-code sign-in step: the typed code and cursor, a focus request, a
 * loading flag and the signed-in user's email. It forwards code submission, email resend and
 * failure-dialog dismissal to the authentication model. The verify and progress states come
 * straight from the model's flows, so screens watch those for the outcome while this class tracks
 * input. verifyOtp reads the code from otpState, so updateOtp must have stored the code before it
 * is called.
 */
package com.obrodex.android.cloud.ui.login.verify;

import androidx.lifecycle.ViewModel;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.model.AuthenticationModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import unnamed.TextFieldState;
import unnamed.UserInfo;

public final class CloudLoginVerifyViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final AuthenticationManager authenticationManager;
    public final StateFlow<AuthenticationManager.MfaVerifyState> verifyState;
    public final StateFlow<AuthenticationManager.MfaVerificationProgressState> progressState;
    public String email;
    public final MutableStateFlow<TextFieldState> otpState;
    public final StateFlow<TextFieldState> otpFlow;
    public final MutableStateFlow<Boolean> focusRequest;
    public final MutableStateFlow<Boolean> loadingState;
    public final StateFlow<Boolean> loadingFlow;
    public final ArrayList pendingItems;

    public CloudLoginVerifyViewModel(AuthenticationModel authenticationModel) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        this.authenticationModel = authenticationModel;
        this.authenticationManager = authenticationModel.getManager().getAuthManager();
        this.verifyState = authenticationModel.getMfaVerifyStateFlow();
        this.progressState = authenticationModel.getMfaVerificationProgressFlow();
        UserInfo userInfo = authenticationManager.getUserInfo();
        // Falls back to an empty string when there is no user info or no email, so email is never
        // null after construction.
        email = userInfo != null && userInfo.email != null ? userInfo.email : "";

        TextFieldState value = new TextFieldState(null, 3, 0);
        otpState = StateFlowKt.MutableStateFlow(value);
        // otpFlow is the read-only view of otpState that screens collect.
        otpFlow = FlowKt.asStateFlow(otpState);
        // Starts true, so a focus request is pending from the first collection.
        focusRequest = StateFlowKt.MutableStateFlow(Boolean.TRUE);

        Boolean value2 = false;
        loadingState = StateFlowKt.MutableStateFlow(value2);
        loadingFlow = FlowKt.asStateFlow(loadingState);
        pendingItems = new ArrayList();
    }

    public final void setLoading(boolean loading) {
        loadingState.setValue(loading);
    }

    /** Replaces the whole code state, so the code and cursor always change together. */
    public final void updateOtp(String otp, int cursorPosition) {
        otpState.setValue(new TextFieldState(otp, cursorPosition));
    }

    public final void resendMail() {
        authenticationModel.resendTokenByEmail();
    }

    public final void failedDialogClosed() {
        authenticationModel.resetMfaVerificationProgressState();
    }

    public final void verifyOtp() {
        // Loading is on only when a code has been typed. For "123456", loading becomes true and
        // login("123456") runs. For "", loading is set to false and nothing is sent.
        Boolean value = otpState.getValue().inputText.length() > 0;
        loadingState.setValue(value);
        MutableStateFlow<TextFieldState> state = otpState;
        if (state.getValue().inputText.length() > 0) {
            String otp = state.getValue().inputText;
            AuthenticationModel model = authenticationModel;
            model.getClass();
            Intrinsics.checkNotNullParameter(otp, "otp");
            // The outcome arrives through verifyState and progressState, not as a return value.
            // Nothing here clears loading after a submission; setLoading is the way to reset it.
            model.login(otp);
        }
    }
}
