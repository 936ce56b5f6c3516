/*
 * Describes lens zoom; every field defaults to null, so each may be absent when decoding.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LensZoom(
    val focalLength: Int? = null,
    val normalized: Double? = null,
    val normalised: Double? = null,
)
