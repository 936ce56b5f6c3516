/*
 * Holds the list of supported ND filter stops for apiPath.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class SupportedNdFilters(
    val supportedStops: List<Float>
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/video/supportedNDFilters"
    }

}
