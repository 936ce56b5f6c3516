package com.obrodex.android.cloud.api.model

/**
 * Login result
 */
enum class ApiLoginResult {
    /**
     * Login successful
     */
    Success,

    /**
     * SDK was not initialized
     */
    UninitializedError,

    /**
     * Invalid credentials
     */
    InvalidCredentialsError,

    /**
     * Internal error
     */
    InternalError,

    /**
     * Network error
     */
    NetworkError,

    /**
     * Too many attempts
     */
    TooManyAttempts,

    /**
     * MFA authorization is required.
     */
    MultiFactorAuthRequired,

    /**
     * MFA token has expired.
     */
    MultiFactorTokenExpired,

    /**
     * MFA authorization error.
     */
    MultiFactorAuthError,

    /**
     * Currently offline.
     */
    NetworkOffline,

    ;

    companion object {
        /**
         * Codes 0 to 8 follow the declaration order, and no input throws.
         */
        fun from(value: Int): ApiLoginResult = when (value) {
            0 -> Success
            1 -> UninitializedError
            2 -> InvalidCredentialsError
            3 -> InternalError
            4 -> NetworkError
            5 -> TooManyAttempts
            6 -> MultiFactorAuthRequired
            7 -> MultiFactorTokenExpired
            // Values above 8 or below 0 become InternalError, so NetworkOffline never comes from
            // this mapping.
            8 -> MultiFactorAuthError
            else -> InternalError
        }
    }
}
