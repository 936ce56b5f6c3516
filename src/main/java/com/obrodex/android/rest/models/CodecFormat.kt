/*
 * Serializable REST model pairing a codec name with its container name.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class CodecFormat(
    val codec: String,
    val container: String,
)
