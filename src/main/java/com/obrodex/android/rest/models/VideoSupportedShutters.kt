/*
 * Serializable model of supported video shutter angles and speeds; each list becomes null when its
 * field is missing.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoSupportedShutters(
    val shutterAngles: List<Int>? = null,
    val shutterSpeeds: List<Int>? = null
)
