package com.obrodex.android.utils.entity

/** De-squeeze factor of an anamorphic lens (1x, 1.33x, 1.55x, 2x). [presetValue] is the value stored in settings and presets. */
enum class AnamorphicLensDeSqueezeFactor(val presetValue: Int) {
    ALDSF_1(0),
    ALDSF_133(1),
    ALDSF_155(2),
    ALDSF_200(3);

    companion object {
        @JvmField
        val DEFAULT: AnamorphicLensDeSqueezeFactor = ALDSF_1

        val Default: AnamorphicLensDeSqueezeFactor
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun findByPresetValue(value: Int): AnamorphicLensDeSqueezeFactor = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
