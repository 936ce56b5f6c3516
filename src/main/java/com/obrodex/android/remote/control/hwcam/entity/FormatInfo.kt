/*
 * Lists the codecs, frame rates, off-speed bounds and resolutions on offer, plus a descriptor with
 * aspect ratio and group; unlike the others it extends no HwCamProperty.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class FormatInfo(
    val codecs: List<String>,
    val frameRates: List<String>,
    val maxOffSpeedFrameRate: Int,
    val minOffSpeedFrameRate: Int,
    val recordResolution: HwSize,
    val sensorResolution: HwSize,
    val resolutionDescriptor: ResolutionDescriptor
) {
    data class ResolutionDescriptor(
        val aspectRatio: String,
        val description: String,
        val group: String
    )
}
