package com.obrodex.android.utils.entity

/** Time between two recorded frames of a timelapse, in frames, seconds or minutes. [presetValue] is the value stored in settings and presets. */
enum class TimelapseInterval(val presetValue: Int) {
    TWO_FRAMES(0),
    THREE_FRAMES(1),
    FOUR_FRAMES(2),
    FIVE_FRAMES(3),
    SIX_FRAMES(4),
    SEVEN_FRAMES(5),
    EIGHT_FRAMES(6),
    NINE_FRAMES(7),
    TEN_FRAMES(8),
    ONE_SECOND(9),
    TWO_SECONDS(10),
    THREE_SECONDS(11),
    FOUR_SECONDS(12),
    FIVE_SECONDS(13),
    SIX_SECONDS(14),
    SEVEN_SECONDS(15),
    EIGHT_SECONDS(16),
    NINE_SECONDS(17),
    TEN_SECONDS(18),
    TWENTY_SECONDS(19),
    THIRTY_SECONDS(20),
    FORTY_SECONDS(21),
    FIFTY_SECONDS(22),
    ONE_MINUTE(23),
    TWO_MINUTES(24),
    THREE_MINUTES(25),
    FOUR_MINUTES(26),
    FIVE_MINUTES(27),
    SIX_MINUTES(28),
    SEVEN_MINUTES(29),
    EIGHT_MINUTES(30),
    NINE_MINUTES(31),
    TEN_MINUTES(32);

    /** The unit of the interval: frames, seconds or minutes, as the constant's name says. */
    val intervalType: TimelapseIntervalType
        get() = when {
            name.endsWith("_FRAMES") -> TimelapseIntervalType.FRAMES
            name.endsWith("_MINUTE") || name.endsWith("_MINUTES") -> TimelapseIntervalType.MINUTES
            else -> TimelapseIntervalType.SECONDS
        }

    companion object {
        @JvmField
        val DEFAULT: TimelapseInterval = TWO_FRAMES

        val Default: TimelapseInterval
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): TimelapseInterval = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
