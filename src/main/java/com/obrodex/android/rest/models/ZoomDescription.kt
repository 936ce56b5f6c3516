package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

// Defines the description of the zoom
@Serializable
data class ZoomDescription(
    val controllable: Boolean,
    val focalLength: FocalLength,
    val normalized: SerializedRange,
    val normalised: SerializedRange? = null // alternate spelling of the normalized range
) {
    /**
     * Both bounds lack defaults, so a payload missing either one fails to deserialize.
     */
    @Serializable
    data class FocalLength(
        val min: Float,
        val max: Float,
    )
}
