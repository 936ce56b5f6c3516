/*
 * Serializable model holding one required Boolean enabled flag, which has no default.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FrameGrids(
    val enabled: Boolean,
)
