package com.obrodex.android.cloud.model

import com.obrodex.android.cloud.api.model.ApiLoginResult

/**
 * Result of a login attempt as the app shows it. The constants follow ApiLoginResult one for one,
 * so the ordinal of MultiFactorAuthRequired is 6 in both.
 */
enum class LoginResult {
    Success,
    UninitializedError,
    InvalidCredentialsError,
    InternalError,
    NetworkError,
    TooManyAttempts,
    MultiFactorAuthRequired,
    MultiFactorTokenExpired,
    MultiFactorAuthError,
    NetworkOffline,
    ;

    companion object {
        /** Maps an API result to the app's result of the same name; null gives InternalError. */
        fun fromApi(result: Any?): LoginResult = when (result) {
            is ApiLoginResult -> valueOf(result.name)
            is LoginResult -> result
            else -> InternalError
        }
    }
}
