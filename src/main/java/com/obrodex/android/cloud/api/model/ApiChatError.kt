package com.obrodex.android.cloud.api.model

/**
 * A class containing error information for a chat.
 */
data class ApiChatError(
    private val errorTypeValue: Int,
    /**
     * The text of the error
     */
    val error: String,
) {
    /**
     * Decoded on every call, so an unrecognised value reads as Warning.
     */
    fun getErrorType(): ApiChatErrorType = ApiChatErrorType.from(errorTypeValue)
}
