/*
 * Wraps one WebSocketData payload with a required type string and an optional numeric id.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WebSocketMessage(
    val data: WebSocketData,
    val type: String,
    val id: Int? = null
)
