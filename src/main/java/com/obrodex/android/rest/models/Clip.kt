package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Clip contains details about video clips. The fields have information about how the clip was recorded.
 */
@Serializable
data class Clip(
    val clipUniqueId: Int,
    val filePath: String,
    val fileSize: Long,
    val codecFormat: CodecFormat,
    val videoFormat: VideoFormat,
    val startTimecode: String,
    val durationTimecode: String,
    val frameCount: Int
)
