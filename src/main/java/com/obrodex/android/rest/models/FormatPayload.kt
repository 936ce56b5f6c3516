/*
 * Serializable key and filesystem strings, plus a volume that defaults to null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FormatPayload(
    val key: String,
    val filesystem: String,
    val volume: String? = null
)
