/*
 * Serializable aperture record: only apertureStop is required, and every other field defaults to
 * null when missing from input.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LensAperture(
    val apertureStop: Double,
    val apertureNumber: Int? = null,
    val normalized: Double? = null,
    val normalised: Double? = null,
    val continuousApertureAutoExposure: Boolean? = null
)
