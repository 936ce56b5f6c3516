/*
 * Serializable pair of flags; enabled and supported both have no defaults, so both must be present
 * when decoding.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoLensMode(
    val enabled: Boolean,
    val supported: Boolean,
)
