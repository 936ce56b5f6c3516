/*
 * Serializable wrapper holding a list of media slots, each pairing an index with a type string.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaSlots(
    val slots: List<MediaSlot>,
) {
    @Serializable
    data class MediaSlot(
        val index: Int,
        val type: String,
    )
}
