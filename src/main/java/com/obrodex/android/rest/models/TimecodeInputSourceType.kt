/*
 * Serializable enum of timecode input sources, each constant mapped to a PascalCase wire name.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimecodeInputSourceType {
    /**
     * Wire names differ from the constant names, so these SerialName annotations decide encoding
     * and decoding.
     */
    @SerialName("Internal")
    INTERNAL,

    @SerialName("Embedded")
    EMBEDDED,

    @SerialName("External")
    EXTERNAL,

    @SerialName("TimeOfDay")
    TIME_OF_DAY,

    @SerialName("Preset")
    PRESET,

    @SerialName("LastClip")
    LAST_CLIP,

    @SerialName("Unknown")
    UNKNOWN
}
