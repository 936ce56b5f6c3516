/*
 * Holds a serializable description of supported recording formats, with codec and frame-rate
 * names, optional off-speed frame-rate bounds, resolutions and a nested resolution descriptor.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Only codecs and frameRates must be present when decoding; the other fields fall back to null.
 */
@Serializable
data class SupportedFormatsInfo(
    val codecs: List<String>,
    val frameRates: List<String>,
    val maxOffSpeedFrameRate: Double? = null,
    val minOffSpeedFrameRate: Double? = null,
    val recordResolution: Resolution? = null,
    val sensorResolution: Resolution? = null,
    val resolutionDescriptor: ResolutionDescriptor? = null
) {
    /**
     * All three strings are required, so decoding fails if any is missing.
     */
    @Serializable
    data class ResolutionDescriptor(
        val aspectRatio: String,
        val description: String,
        val group: String
    )
}
