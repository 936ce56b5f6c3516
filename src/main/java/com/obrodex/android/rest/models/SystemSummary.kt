/*
 * Serializable summary of codec and video formats, each null when absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SystemSummary(
    val codecFormat: CodecFormat? = null,
    val videoFormat: VideoFormat? = null,
)
