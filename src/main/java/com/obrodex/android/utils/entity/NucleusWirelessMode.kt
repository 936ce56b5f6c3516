package com.obrodex.android.utils.entity

/**
 * Wireless mode (0..3) that the Tilta Nucleus USB controller sends with; [value] is the number
 * stored in settings and presets and sent to the controller.
 */
enum class NucleusWirelessMode(val value: Int) {
    MODE_1(0),
    MODE_2(1),
    MODE_3(2),
    MODE_4(3);

    companion object {
        @JvmField
        val DEFAULT: NucleusWirelessMode = MODE_1

        /** The mode stored as [value]; a null or unknown value gives [DEFAULT]. */
        @JvmStatic
        fun fromValue(value: Int?): NucleusWirelessMode = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
