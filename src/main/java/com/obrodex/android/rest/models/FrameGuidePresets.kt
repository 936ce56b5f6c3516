/*
 * Serializable holder for a list of preset strings, stored under the serialized key presets.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FrameGuidePresets(
    val presets: List<String>,
)
