/*
 * Serializable enum whose two values are written as the names Timeline and Clip.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimecodeSourceType {
    @SerialName("Timeline")
    TIMELINE,

    @SerialName("Clip")
    CLIP
}
