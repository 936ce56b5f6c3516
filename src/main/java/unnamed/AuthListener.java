/*
 * Callback interface through which authentication progress reaches a listener, with separate
 * methods for user data, AuthenticationManager and MFA state changes, MFA progress, errors,
 * loading status and the terminal outcomes of session expiry or cancellation.
 */
package unnamed;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;

public interface AuthListener {
    void onUserLoaded(UserInfo userInfo);

    void onAuthStateChanged(AuthenticationManager.AuthenticationState authState);

    void onMfaStateChanged(AuthenticationManager.MfaVerifyState mfaVerifyState);

    void onMfaProgress(AuthenticationManager.MfaVerificationProgressState progressState);

    void onError(String message);

    void onLoadingChanged(boolean isLoading);

    void onSessionExpired();

    void onCancelled();
}
