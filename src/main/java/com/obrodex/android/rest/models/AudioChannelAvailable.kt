/*
 * Wraps one required boolean under the key available; decoding fails when it is missing.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioChannelAvailable(
    val available: Boolean,
)
