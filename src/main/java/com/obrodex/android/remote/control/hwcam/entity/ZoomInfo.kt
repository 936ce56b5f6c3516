/*
 * Describes whether lens zoom is controllable and gives its minimum and maximum focal length as
 * floats.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class ZoomInfo(
    val controllable: Boolean,
    val focalLength: FocalLength
) : HwCamProperty() {
    companion object {
        const val apiPath = "/lens/zoom/description"
    }

    data class FocalLength(
        val min: Float,
        val max: Float
    )
}
