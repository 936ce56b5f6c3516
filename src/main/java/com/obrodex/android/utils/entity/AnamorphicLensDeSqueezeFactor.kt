package com.obrodex.android.utils.entity

/** De-squeeze factor of an anamorphic lens (1x, 1.33x, 1.55x, 2x). [presetValue] is the value stored in settings and presets. */
enum class AnamorphicLensDeSqueezeFactor(val presetValue: Int) {
    ALDSF_1(0),
    ALDSF_133(1),
    ALDSF_155(2),
    ALDSF_200(3);

    /** The pixel aspect ratio the factor gives, as width:height (1.33x is 4:3, 1.55x is 31:20). */
    val aspectRatio: android.util.Size
        get() = when (this) {
            ALDSF_1 -> android.util.Size(1, 1)
            ALDSF_133 -> android.util.Size(4, 3)
            ALDSF_155 -> android.util.Size(31, 20)
            ALDSF_200 -> android.util.Size(2, 1)
        }

    /** The de-squeeze factor itself, width over height of [aspectRatio] (1, 1.33, 1.55, 2). */
    val factor: Float
        get() = aspectRatio.width.toFloat() / aspectRatio.height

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
