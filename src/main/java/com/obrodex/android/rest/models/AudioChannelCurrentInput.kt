/*
 * Wraps one required string under the key input; decoding fails when it is missing.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioChannelCurrentInput(
    val input: String,
)
