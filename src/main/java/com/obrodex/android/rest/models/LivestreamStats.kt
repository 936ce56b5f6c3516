/*
 * Serializable stream statistics: status, bitrate, video format, and two optional values.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The duration and cache fields default to null, so input may omit them; the other three fields
 * are required.
 */
@Serializable
data class LivestreamStats(
    val status: LiveStreamStatus,
    val bitrate: Int,
    val effectiveVideoFormat: String,
    val duration: Int? = null,
    val cache: Double? = null
)
