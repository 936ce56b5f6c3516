/*
 * Serializable iris model with its controllability, aperture stop float bounds, aperture-number
 * and normalized ranges, and named boolean capability flags.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Only normalised may be absent when decoding, defaulting to null; every other property is
 * required.
 */
@Serializable
data class IrisDescription(
    val controllable: Boolean,
    val apertureStop: ApertureStop,
    val apertureNumber: SerializedRange,
    val normalized: SerializedRange,
    val normalised: SerializedRange? = null,
    val capabilities: Map<String, Boolean>
) {
    @Serializable
    data class ApertureStop(
        val min: Float, val max: Float
    )
}
