/*
 * Serializable shutter angle and speed lists, each null when absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoFlickerFreeShutters(
    val shutterAngles: List<Int>? = null,
    val shutterSpeeds: List<Int>? = null
)
