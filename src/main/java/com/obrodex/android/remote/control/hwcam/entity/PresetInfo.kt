package com.obrodex.android.remote.control.hwcam.entity

/**
 * Describes the presets available
 */
data class PresetInfo (
    private val presets: List<String>,              // List of the presets currently available (ending in .cset)
) : HwCamProperty() {

    companion object {
        const val apiPath = "/presets"
    }

    /**
     * Same trimming as Preset.name, so entries compare directly with it; order is kept.
     */
    val availablePresets: List<String>
        get() = presets.map { it.removeSuffix(".cset") }
}
