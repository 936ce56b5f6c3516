/*
 * Serializable pair of SerializedRange values, one for white balance and one for tint.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WhiteBalanceDescription(
    val whiteBalance: SerializedRange,
    val tint: SerializedRange
)
