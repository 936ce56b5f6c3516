/*
 * Preview geometry and orientation settings, where width and height default to -1 and aspect ratio
 * to 1.777.
 */
package com.obrodex.android.utils.entity.wear

data class PreviewProperties(
    val width: Int = -1,
    val height: Int = -1,
    val isVFlip: Boolean = false,
    val isHFlip: Boolean = false,
    val orientation: Int = 0,
    val aspectRatio: Float = 1.777f,
    val isVerticalMode: Boolean = false,
    val anamorphicFactor: Float = 1f,
)
