/*
 * Serializable timecode pair with display and timeline strings, both required.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Timecode(
    val display: String,
    val timeline: String,
)
