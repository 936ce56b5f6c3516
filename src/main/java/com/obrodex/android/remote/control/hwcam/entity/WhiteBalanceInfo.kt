/*
 * Carries the camera's white-balance range, read from the description path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class WhiteBalanceInfo(
    val whiteBalance: HwRange
) : HwCamProperty() {
    companion object {
        const val apiPath = "/video/whiteBalance/description"
    }
}
