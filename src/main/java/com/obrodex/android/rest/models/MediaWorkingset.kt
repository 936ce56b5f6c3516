/*
 * Serializable model pairing an integer size with a list whose MediaDevice entries may be null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaWorkingset(
    val size: Int,
    val workingset: List<MediaDevice?>
)
