/*
 * Immutable state for the cloud login form, holding the email field, the password field and a
 * LoginState. It offers value equality and a copy that takes a bitmask.
 */
package unnamed;

import com.obrodex.android.cloud.ui.login.LoginState;
import kotlin.jvm.internal.Intrinsics;

public final class CloudLoginUiState {
    public final TextFieldState email;
    public final LoginState loginState;
    public final TextFieldState password;

    /**
     * Bit 1 replaces the email with a fresh TextFieldState(null, 3, 0), and bit 2 does the same
     * for the password. The login state always starts IDLE; with i=3, both field arguments are
     * ignored.
     */
    public CloudLoginUiState(TextFieldState textFieldState, TextFieldState textFieldState2, int i) {
        this((i & 1) != 0 ? new TextFieldState(null, 3, 0) : textFieldState, (i & 2) != 0 ? new TextFieldState(null, 3, 0) : textFieldState2, LoginState.IDLE);
    }

    /**
     * The getClass calls reject a null argument with NullPointerException before any field is set.
     */
    public CloudLoginUiState(TextFieldState email, TextFieldState password, LoginState loginState) {
        email.getClass();
        password.getClass();
        loginState.getClass();
        this.email = email;
        this.password = password;
        this.loginState = loginState;
    }

    /**
     * Bit 1 keeps the old email, bit 2 the old password and bit 4 the old login state. For
     * example, i=6 takes only the supplied email.
     */
    public static CloudLoginUiState copy(CloudLoginUiState cloudLoginUiState, TextFieldState textFieldState, TextFieldState textFieldState2, LoginState loginState, int i) {
        if ((i & 1) != 0) {
            textFieldState = cloudLoginUiState.email;
        }
        if ((i & 2) != 0) {
            textFieldState2 = cloudLoginUiState.password;
        }
        if ((i & 4) != 0) {
            loginState = cloudLoginUiState.loginState;
        }
        // Null checks run after the defaults are filled in, so a null argument whose bit is set is
        // accepted.
        cloudLoginUiState.getClass();
        textFieldState.getClass();
        textFieldState2.getClass();
        loginState.getClass();
        return new CloudLoginUiState(textFieldState, textFieldState2, loginState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudLoginUiState)) {
            return false;
        }
        CloudLoginUiState cloudLoginUiState = (CloudLoginUiState) obj;
        if (Intrinsics.areEqual(this.email, cloudLoginUiState.email) && Intrinsics.areEqual(this.password, cloudLoginUiState.password) && this.loginState == cloudLoginUiState.loginState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (email·31 + password)·31 + loginState, matching the three fields
        // compared in equals.
        return this.loginState.hashCode() + ((this.password.hashCode() + (this.email.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CloudLoginUiState(email=" + this.email + ", password=" + this.password + ", loginState=" + this.loginState + ")";
    }
}
