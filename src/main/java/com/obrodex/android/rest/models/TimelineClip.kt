/*
 * Serializable clip entry pairing a unique clip id with its frame count.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TimelineClip(
    val clipUniqueId: Int,
    val frameCount: Int
)
