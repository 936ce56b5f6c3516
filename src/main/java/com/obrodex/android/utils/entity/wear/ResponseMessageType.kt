/*
 * A response outcome, either the single Success object or a Failure carrying a message.
 */
package com.obrodex.android.utils.entity.wear

sealed class ResponseMessageType {
    object Success : ResponseMessageType()
    data class Failure(val message: String) : ResponseMessageType()
}
