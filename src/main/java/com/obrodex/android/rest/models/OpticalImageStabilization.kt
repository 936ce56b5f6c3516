/*
 * Serializable pair of flags: whether stabilization is enabled and whether control is available.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class OpticalImageStabilization(
    val enabled: Boolean,
    val controlAvailable: Boolean,
)
