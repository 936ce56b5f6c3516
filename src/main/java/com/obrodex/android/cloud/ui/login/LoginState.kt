package com.obrodex.android.cloud.ui.login

/** The login form's status, mapped from the authentication state and its login result. */
enum class LoginState {
    IDLE,
    WAITING,
    LOGGED_IN,
    ERROR_NETWORK_OFFLINE,
    ERROR_INVALID_CREDENTIALS,
    ERROR_TOO_MANY_ATTEMPTS,
    ERROR_MFA,
    ERROR_UNKNOWN,
}
