/*
 * Serializable audio level with a required gain; both normalized fields default to null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioLevel(
    val gain: Double,
    val normalized: Double? = null,
    val normalised: Double? = null
)
