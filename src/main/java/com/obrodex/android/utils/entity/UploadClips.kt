package com.obrodex.android.utils.entity

/** Which files are uploaded to the cloud. [presetValue] is the value stored in settings and presets. */
enum class UploadClips(val presetValue: Int) {
    ORIGINALS_ONLY(0),
    PROXIES_ONLY(1),
    ORIGINALS_AND_PROXIES(2);

    companion object {
        @JvmField
        val DEFAULT: UploadClips = PROXIES_ONLY

        val Default: UploadClips
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): UploadClips = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
