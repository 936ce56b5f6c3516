/*
 * Hours, minutes, seconds and frames of a timecode, each defaulting to zero.
 */
package com.obrodex.android.utils.entity.wear

data class WatchTimecode(
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val frames: Int = 0
)
