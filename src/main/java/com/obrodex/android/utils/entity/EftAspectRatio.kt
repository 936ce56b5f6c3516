package com.obrodex.android.utils.entity

/**
 * Aspect ratios of the frame guides; [ratio] is width over height. [presetValue] is the value
 * stored in settings and presets.
 */
enum class EftAspectRatio(val presetValue: Int, val ratio: Float) {
    RATIO_2_40(0, 2.40f),
    RATIO_2_39(1, 2.39f),
    RATIO_2_35(2, 2.35f),
    RATIO_2_00(3, 2.00f),
    RATIO_1_85(4, 1.85f),
    RATIO_16_9(5, 16f / 9f),
    RATIO_14_9(6, 14f / 9f),
    RATIO_4_3(7, 4f / 3f),
    RATIO_1_1(8, 1f),
    RATIO_4_5(9, 4f / 5f),
    RATIO_9_16(10, 9f / 16f);

    /** The ratio as the guides menu and the REST API name it, for example "2.40:1" or "16:9". */
    val label: String
        get() = when (this) {
            RATIO_2_40 -> "2.40:1"
            RATIO_2_39 -> "2.39:1"
            RATIO_2_35 -> "2.35:1"
            RATIO_2_00 -> "2:1"
            RATIO_1_85 -> "1.85:1"
            RATIO_16_9 -> "16:9"
            RATIO_14_9 -> "14:9"
            RATIO_4_3 -> "4:3"
            RATIO_1_1 -> "1:1"
            RATIO_4_5 -> "4:5"
            RATIO_9_16 -> "9:16"
        }

    companion object {
        @JvmField
        val DEFAULT: EftAspectRatio = RATIO_2_40

        /** The ratio the guides show until one is chosen. */
        val defaultRatio: EftAspectRatio
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): EftAspectRatio = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
