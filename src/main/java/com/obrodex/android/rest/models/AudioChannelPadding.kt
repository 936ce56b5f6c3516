/*
 * Serializable single-field model holding the padding state as the Boolean enabled.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Suppress("ktlint:standard:property-naming")
@Serializable
data class AudioChannelPadding(
    // JSON Keywords.
    val enabled: Boolean,
)
