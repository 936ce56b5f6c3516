/*
 * Holds a serializable project record: its library reference, visibility flags, clip list and a
 * nested snapshot of clip and upload progress.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Because id defaults to null, input without an id still decodes.
 */
@Serializable
data class CloudProject(
    val libraryID: String,
    val id: String? = null,
    val name: String,
    val `private`: Boolean,
    val shared: Boolean,
    val clips: List<String>,
    val status: Status,
) {

    @Serializable
    data class Status(
        val numClipsRequested: Int,
        val numClipsComplete: Int,
        val uploadPercent: Int,
        val numClipsPaused: Int,
        val outOfSpace: Boolean,
        val secsRemaining: Int,
        val currentByteRate: Int,
    )

}
