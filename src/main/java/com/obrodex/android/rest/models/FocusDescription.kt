/*
 * Serializable focus description nesting distance bounds, whose adjustable flag defaults to true
 * when absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FocusDescription(
    val controllable: Boolean,
    val focusDistance: FocusDistance,
    val normalized: SerializedRange,
    val normalised: SerializedRange? = null,
    val capabilities: Map<String, Boolean>
) {
    @Serializable
    data class FocusDistance(
        val min: Float,
        val max: Float,
        val adjustable: Boolean = true
    )
}
