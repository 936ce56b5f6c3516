/*
 * Serializable wrapper that carries a required list of RestFrameGridsType values under frameGrids.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FrameGridsTypeData(
    val frameGrids: List<RestFrameGridsType>,
)
