/*
 * Serializable REST model carrying one enabled flag for the display LUT.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class DisplayLut(
    val enabled: Boolean,
)
