package com.obrodex.android.utils.entity

/** Signal given when recording starts and stops. [presetValue] is the value stored in settings and presets. */
enum class TriggerRecIndicator(val presetValue: Int) {
    NONE(0),
    BEEPER(1),
    BEEPER_FLASH(2);

    companion object {
        @JvmField
        val DEFAULT: TriggerRecIndicator = NONE

        val Default: TriggerRecIndicator
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): TriggerRecIndicator = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
