/*
 * Wraps a serialized list of preset names, kept as plain strings.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class PresetList(
    val presets: List<String>,
)
