/*
 * Holds the list of monitoring display names read from the display path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class MonitoringDisplays(
    val displays: List<String>
) : HwCamProperty() {
    companion object {
        const val apiPath = "/monitoring/display"
    }
}
