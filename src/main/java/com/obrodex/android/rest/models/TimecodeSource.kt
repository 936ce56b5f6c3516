/*
 * Serializable pair of the chosen timecode source and its input source type.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TimecodeSource(
    val source: TimecodeSourceType,
    val timecodeInputSource: TimecodeInputSourceType
)
