/*
 * Serializable wrapper for a list of Double stop values, keyed "supportedStops".
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class NdSupportedFilters(
    val supportedStops: List<Double>,
)
