/*
 * Serializable wrapper holding one required display mode string, keyed "displayMode".
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class NdFilterDisplayMode(
    val displayMode: String,
)
