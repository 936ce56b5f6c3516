/*
 * Serializable model of a recording format's codec, frame rates and resolutions.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be omitted when decoding.
 */
@Serializable
data class SupportedFormatData(
    val codec: String,
    val frameRate: String,
    val maxOffSpeedFrameRate: Double? = null,
    val minOffSpeedFrameRate: Double? = null,
    val offSpeedEnabled: Boolean,
    val offSpeedFrameRate: Int,
    val recordResolution: Resolution? = null,
    val sensorResolution: Resolution? = null
)
