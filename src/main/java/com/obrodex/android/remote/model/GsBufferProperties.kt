/*
 * Holds one buffer's timestamps, duration and discontinuity and key-frame flags, printable as a
 * single comma-separated line.
 */
package com.obrodex.android.remote.model

data class GsBufferProperties(
    val pts: Long,
    val dts: Long,
    val duration: Long,
    val isDiscontinued: Boolean,
    val isKeyFrame: Boolean
) {
    override fun toString(): String {
        return "pts: $pts, dts: $dts, duration: $duration, isDiscontinued: $isDiscontinued, isKeyFrame: $isKeyFrame"
    }
}
