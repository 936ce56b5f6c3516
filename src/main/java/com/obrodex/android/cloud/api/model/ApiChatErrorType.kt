package com.obrodex.android.cloud.api.model

/**
 * Chat error types.
 */
enum class ApiChatErrorType {
    Fatal,

    Warning,

    ;

    companion object {
        /**
         * Only 0 is fatal; any other value, including negatives, gives Warning.
         */
        fun from(value: Int): ApiChatErrorType {
            when (value) {
                0 -> return Fatal
                1 -> return Warning
            }
            // Unknown values are treated as warnings
            return Warning
        }
    }
}
