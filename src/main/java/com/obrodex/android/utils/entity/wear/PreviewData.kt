package com.obrodex.android.utils.entity.wear

import android.graphics.Bitmap

/**
 * All fields have defaults, so PreviewData() builds an empty preview with no image.
 */
data class PreviewData(
    // Preview image
    val image: Bitmap? = null,
    // Wear timecode data
    val timecode: WatchTimecode = WatchTimecode(),
    // Wear audio data
    val audioDbLevels: List<Int> = emptyList(),
    // Wear preview properties
    val properties: PreviewProperties = PreviewProperties(),
)
