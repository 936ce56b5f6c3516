/*
 * Defines the serializable payload carried inside each socket message; action is the only field it
 * requires.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as JsonValue

/**
 * All fields other than action default to null, so JSON without those keys still decodes.
 */
@Serializable
data class WebSocketData(
    val action: String,
    val property: String? = null,
    val value: JsonValue? = null,
    val values: Map<String, JsonValue>? = null,
    val properties: List<String>? = null,
    val deviceProperties: List<String>? = null,
    val success: Boolean? = null
)
