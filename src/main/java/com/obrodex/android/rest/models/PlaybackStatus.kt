/*
 * Serializable playback snapshot: type string, loop and single-clip flags, Double speed, integer
 * position.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackStatus(
    val type: String,
    val loop: Boolean,
    val singleClip: Boolean,
    val speed: Double,
    val position: Int
)
