/*
 * Serializable single-field model holding the phantom power state as the Boolean enabled.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Suppress("ktlint:standard:property-naming")
@Serializable
data class AudioChannelPhantomPower(
    // JSON Keywords
    val enabled: Boolean,
)
