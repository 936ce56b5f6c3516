package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Slate clip data.
 */
@Serializable
data class SlateClipData(
    val clipName: String? = null,
    val reel: Int? = null,
    val scene: String? = null,
    val sceneLocation: String? = null,
    val sceneTime: String? = null,
    val shotType: String? = null,
    val slateFor: String = "Next Clip",
    val take: Int? = null,
    val takeType: String? = null,
    val goodTake: Boolean? = null,
)
