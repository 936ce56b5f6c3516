/*
 * Serializable REST model carrying one enabled flag for color bars.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class ColorBars(
    val enabled: Boolean,
)
