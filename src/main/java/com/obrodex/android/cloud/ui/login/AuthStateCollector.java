/*
 * Turns each authentication state passed to emit into a LoginState and writes it into the
 * CloudLoginViewModel's mutableUiState. An Error state carries no detail of its own, so the
 * manager's current LoginResult is read at that moment to pick the error kind. A LOGGED_IN result
 * also resets the focused field. The viewModel field must be assigned before the first emit, since
 * every call reads its mutableUiState.
 */
package com.obrodex.android.cloud.ui.login;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.model.LoginResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CloudLoginUiState;
import unnamed.TextFieldState;

public final class AuthStateCollector implements FlowCollector {
    /**
     * Assigned by whoever creates the collector; emit dereferences it on every call, so it must be
     * set before collection starts.
     */
    public CloudLoginViewModel viewModel;

    @Override
    public final Object emit(Object state, Continuation continuation) {
        // The cast assumes the upstream flow emits only AuthenticationState values; any other type
        // throws ClassCastException here.
        AuthenticationManager.AuthenticationState authenticationState = (AuthenticationManager.AuthenticationState) state;
        CloudLoginViewModel model = this.viewModel;
        LoginState mapToState;
        switch (authenticationState) {
            case Login:
                mapToState = LoginState.LOGGED_IN;
                break;
            case WaitForLogin:
                mapToState = LoginState.WAITING;
                break;
            case Error: {
                // The error kind is read from getLoginResult when the Error state arrives; any
                // LoginResult not listed below collapses to ERROR_UNKNOWN.
                LoginResult loginResult = model.authenticationManager.getLoginResult();
                switch (loginResult) {
                    case NetworkOffline:
                        mapToState = LoginState.ERROR_NETWORK_OFFLINE;
                        break;
                    case InvalidCredentialsError:
                        mapToState = LoginState.ERROR_INVALID_CREDENTIALS;
                        break;
                    case TooManyAttempts:
                        mapToState = LoginState.ERROR_TOO_MANY_ATTEMPTS;
                        break;
                    case MultiFactorAuthError:
                        mapToState = LoginState.ERROR_MFA;
                        break;
                    default:
                        mapToState = LoginState.ERROR_UNKNOWN;
                        break;
                }
                break;
            }
            // Any authentication state other than Login, WaitForLogin and Error maps to IDLE.
            default:
                mapToState = LoginState.IDLE;
                break;
        }
        MutableStateFlow uiState = model.mutableUiState;
        Object value;
        CloudLoginUiState newState;
        // Retried until compareAndSet accepts the swap; each try reads the current value again so concurrent
        // field edits are not overwritten. The focus reset in the LOGGED_IN branch can therefore
        // run more than once.
        do {
            value = uiState.getValue();
            CloudLoginUiState fullState = (CloudLoginUiState) value;
            if (mapToState == LoginState.LOGGED_IN) {
                // A completed login clears both fields and the focus
                model.mutableFocusedField.setValue(CloudLoginViewModel.FocusedField.None);
                // Both text fields get fresh TextFieldState objects, so typed credentials do not
                // survive a completed login.
                newState = new CloudLoginUiState(new TextFieldState(null, 3, 0), new TextFieldState(null, 3, 0), mapToState);
            } else {
                // All other states keep the current field values and replace only loginState.
                newState = CloudLoginUiState.copy(fullState, null, null, mapToState, 3);
            }
        } while (!uiState.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
