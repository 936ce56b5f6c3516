/*
 * Serializable single-field model carrying a codec identifier as the String codec.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioCodec(
    // JSON Keywords
    val codec: String,
)
