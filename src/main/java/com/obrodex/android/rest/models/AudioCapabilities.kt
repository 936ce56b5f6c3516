/*
 * Holds audio capability flags read from capitalized JSON keys such as PhantomPower; absent keys
 * decode to null instead of failing.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioCapabilities(
    @SerialName("PhantomPower") val phantomPower: Boolean? = null,
    @SerialName("LowCutFilter") val lowCutFilter: Boolean? = null,
    @SerialName("Padding") val padding: PaddingCapability? = null
)
