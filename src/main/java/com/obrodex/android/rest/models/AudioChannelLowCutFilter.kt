/*
 * Serializable single-field model holding the low-cut filter state as the Boolean enabled.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Suppress("ktlint:standard:property-naming")
@Serializable
data class AudioChannelLowCutFilter(
    // JSON Keywords
    val enabled: Boolean,
)
