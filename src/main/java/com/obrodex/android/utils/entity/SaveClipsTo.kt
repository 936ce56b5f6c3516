package com.obrodex.android.utils.entity

/** Where recorded clips are saved. [presetValue] is the value stored in settings and presets. */
enum class SaveClipsTo(val presetValue: Int) {
    DCIM_BLACKMAGIC_CAM(0),
    FILES(1);

    companion object {
        @JvmField
        val DEFAULT: SaveClipsTo = DCIM_BLACKMAGIC_CAM

        val Default: SaveClipsTo
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): SaveClipsTo = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
