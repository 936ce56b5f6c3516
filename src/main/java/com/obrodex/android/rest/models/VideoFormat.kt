/*
 * Serializable video format: name, frame-rate string, pixel size, interlacing; every field
 * required.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoFormat(
    val name: String,
    val frameRate: String,
    val width: Int,
    val height: Int,
    val interlaced: Boolean
)
