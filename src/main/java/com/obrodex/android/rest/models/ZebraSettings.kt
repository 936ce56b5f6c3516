/*
 * Serializable settings nesting an optional ZebraHighlight and ZebraSkinTone, each null unless
 * present in the data.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class ZebraSettings(val highlight: ZebraHighlight? = null, val skinTone: ZebraSkinTone? = null)
