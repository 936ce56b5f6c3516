/*
 * Serializable wrapper holding one required sharpening level mode value.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoDetailSharpeningLevel(
    val level: SharpeningLevelMode,
)
