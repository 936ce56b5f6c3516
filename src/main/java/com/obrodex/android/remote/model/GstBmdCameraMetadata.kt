/*
 * Holds camera metadata as nine Long fields, with fps and par each kept as separate N and D
 * values.
 */
package com.obrodex.android.remote.model

/**
 * Camera metadata attached to the stream.
 */
data class GstBmdCameraMetadata(
    val version: Long,
    val flags: Long,
    val sessionId: Long,
    val timecode: Long,
    val fpsN: Long,
    val fpsD: Long,
    val parN: Long,
    val parD: Long,
    val timelapseTC: Long
) {
    /**
     * Replaces the data-class default, dropping the class name and parentheses from the output.
     */
    override fun toString(): String {
        return "version: $version, flags: $flags, sessionId: $sessionId, timecode: $timecode, fpsN: $fpsN, fpsD: $fpsD, parN: $parN, parD: $parD, timelapseTC: $timelapseTC"
    }
}
