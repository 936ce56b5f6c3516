/*
 * Serializable list of timeline clips; a missing clips field decodes as empty.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Timeline(
    val clips: List<TimelineClip> = emptyList()
)
