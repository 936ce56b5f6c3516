/*
 * Serializable wrapper holding a single SerializedRange for the white balance tint, which is
 * required.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WhiteBalanceTintRange(
    val whiteBalanceTint: SerializedRange
)
