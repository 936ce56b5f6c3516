/*
 * Serializable wrapper for a list of display mode strings, keyed "supportedDisplayModes".
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class NdFilterSupportedDisplayModes(
    val supportedDisplayModes: List<String>,
)
