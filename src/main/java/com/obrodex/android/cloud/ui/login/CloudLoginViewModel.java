package com.obrodex.android.cloud.ui.login;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cloudlogin.CloudLoginForm;
import cloudlogin.CloudLoginStatus;
import cloudlogin.FormCoroutine;
import cloudlogin.LoginMethod;
import cloudlogin.LoginMethodCoroutine;
import cloudlogin.StatusCoroutine;

import cloudmodel.AuthenticationModel;
import cloudmodel.LoginCoroutine;

public final class CloudLoginViewModel extends ViewModel {
    public final AuthenticationModel authenticationModel;
    public final L_2 form;
    public final f0_2 formFlow;
    public final L_2 loginMethod;
    public final f0_2 loginMethodFlow;
    public final L_2 status;
    public final f0_2 statusFlow;

    /**
     * The form starts empty, the method as Login and the status as None, all set before the
     * coroutines that take this start.
     */
    public CloudLoginViewModel(AuthenticationModel authenticationModel) {
        this.authenticationModel = authenticationModel;
        this.formFlow = Q_2.c(new CloudLoginForm());
        this.form = new L_2(this.formFlow);
        this.loginMethodFlow = Q_2.c(LoginMethod.Login);
        this.loginMethod = new L_2(this.loginMethodFlow);
        this.statusFlow = Q_2.c(CloudLoginStatus.None);
        this.status = new L_2(this.statusFlow);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new FormCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new StatusCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new LoginMethodCoroutine(this, null), 3);
    }

    /**
     * Reads email and password at call time, then launches on the authentication model's scope
     * rather than viewModelScope.
     */
    public final void login() {
        L_2 loginForm = this.form;
        String email = ((CloudLoginForm) loginForm.s.getValue()).email.value;
        String password = ((CloudLoginForm) loginForm.s.getValue()).password.value;
        AuthenticationModel authenticationModel = this.authenticationModel;
        G_2.q(authenticationModel.scope, null, 0, new LoginCoroutine(authenticationModel, email, password, null), 3);
    }

    /**
     * Clears the status as well as the form, so no earlier status stays on screen beside an empty
     * form.
     */
    public final void resetForm() {
        this.statusFlow.j(CloudLoginStatus.None);
        this.formFlow.j(new CloudLoginForm());
    }

    public final void setStatus(CloudLoginStatus cloudLoginStatus) {
        this.statusFlow.j(cloudLoginStatus);
    }
}
