package com.obrodex.android.remote.control.hwcam.entity

/**
 * Configures the active preset for the device
 */
data class Preset (
    private val preset: String,                     // The file name of the active preset (ending in .cset)
) : HwCamProperty() {

    companion object {
        const val apiPath = "/presets/active"
    }

    /**
     * Strips only a trailing ".cset", e.g. "Studio.cset" gives "Studio"; other names pass
     * unchanged.
     */
    val name: String
        get() = preset.removeSuffix(".cset")
}
