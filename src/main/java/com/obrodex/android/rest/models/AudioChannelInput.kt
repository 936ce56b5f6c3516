/*
 * Pairs a required input string with an available flag; decoding fails unless both keys are
 * present.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioChannelInput(
    val input: String,
    val available: Boolean,
)
