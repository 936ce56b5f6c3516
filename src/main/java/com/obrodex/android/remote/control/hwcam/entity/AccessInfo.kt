package com.obrodex.android.remote.control.hwcam.entity

/**
 * Information about the current access of the camera.
 */
data class AccessInfo(
    val availability: String
) : HwCamProperty() {
    /**
     * Any value other than exactly "control-and-monitor", including unknown ones, counts as
     * monitor-only.
     */
    fun isMonitorOnly() = availability != "control-and-monitor"

    companion object {
        const val apiPath = "/access/status"
    }
}
