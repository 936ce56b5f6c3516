/*
 * Lists camera-supported formats and finds one by record and sensor resolution.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class SupportedFormats (
    val supportedFormats: List<FormatInfo>
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/system/supportedFormats"
    }

    /**
     * Returns the first entry matching both resolutions, or null when none match.
     */
    fun findFormat(format: Format): FormatInfo? {
        supportedFormats.forEach {
            if((it.recordResolution == format.recordResolution) && (it.sensorResolution == format.sensorResolution))
                return it
        }
        return null
    }
}
