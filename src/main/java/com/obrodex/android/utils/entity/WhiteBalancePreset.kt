package com.obrodex.android.utils.entity

/**
 * White balance presets with their colour temperature (Kelvin) and tint; NONE stands for a manual
 * Kelvin and tint that match no preset. [presetValue] is the value stored in settings and presets.
 */
enum class WhiteBalancePreset(val presetValue: Int, val kelvin: Int, val tint: Int) {
    NONE(0, 0, 0),
    SUNNY(1, 5600, 10),
    CLOUDY(2, 6500, 10),
    SHADY(3, 7500, 10),
    TUNGSTEN(4, 3200, 0),
    FLUORESCENT(5, 4000, 15);

    companion object {
        @JvmField
        val DEFAULT: WhiteBalancePreset = SUNNY

        val Default: WhiteBalancePreset
            get() = DEFAULT

        /** The preset with exactly this Kelvin and tint, else NONE (a manual white balance). */
        @JvmStatic
        fun fromKelvinTint(kelvin: Int, tint: Int): WhiteBalancePreset =
            entries.firstOrNull { it != NONE && it.kelvin == kelvin && it.tint == tint } ?: NONE

        @JvmStatic
        fun fromKelvinAndTint(kelvin: Int, tint: Int): WhiteBalancePreset = fromKelvinTint(kelvin, tint)

        /** The preset stored under this name, else DEFAULT. */
        @JvmStatic
        fun fromName(name: String): WhiteBalancePreset = entries.firstOrNull { it.name == name } ?: DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): WhiteBalancePreset = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
