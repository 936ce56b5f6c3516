/*
 * Serializable single-field model carrying a channel count as the Int channels.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Suppress("ktlint:standard:property-naming")
@Serializable
data class AudioChannels(
    // JSON Keywords
    val channels: Int,
)
