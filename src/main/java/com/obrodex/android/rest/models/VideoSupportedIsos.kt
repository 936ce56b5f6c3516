/*
 * Serializable model holding the supported video ISO values; supportedISOs has no default, so
 * decoding needs that field.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoSupportedIsos(
    val supportedISOs: List<Int>
)
