/*
 * Holds the white balance tint range given by the description endpoint.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class TintInfo (
    val whiteBalanceTint: HwRange
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/video/whiteBalanceTint/description"
    }

}
