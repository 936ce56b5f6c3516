/*
 * Serializable model with one required enabled flag, shaped the same as FrameGrids.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FrameGuide(
    val enabled: Boolean
)
