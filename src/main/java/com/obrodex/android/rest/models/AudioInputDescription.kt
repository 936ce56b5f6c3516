/*
 * Serializable audio input description; both fields have defaults, so input may omit them.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioInputDescription(
    val gainRange: GainSerializedRange? = null,
    val capabilities: List<AudioCapabilities> = emptyList()
)
