/*
 * Serializable wrapper that carries one ratio string under the serialized key ratio.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FrameGuideRatio(
    val ratio: String
)
