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

    /** How many frames, seconds or minutes the interval is, as the constant's name says. */
    val count: Int
        get() = when (this) {
            TWO_FRAMES, TWO_SECONDS, TWO_MINUTES -> 2
            THREE_FRAMES, THREE_SECONDS, THREE_MINUTES -> 3
            FOUR_FRAMES, FOUR_SECONDS, FOUR_MINUTES -> 4
            FIVE_FRAMES, FIVE_SECONDS, FIVE_MINUTES -> 5
            SIX_FRAMES, SIX_SECONDS, SIX_MINUTES -> 6
            SEVEN_FRAMES, SEVEN_SECONDS, SEVEN_MINUTES -> 7
            EIGHT_FRAMES, EIGHT_SECONDS, EIGHT_MINUTES -> 8
            NINE_FRAMES, NINE_SECONDS, NINE_MINUTES -> 9
            TEN_FRAMES, TEN_SECONDS, TEN_MINUTES -> 10
            ONE_SECOND, ONE_MINUTE -> 1
            TWENTY_SECONDS -> 20
            THIRTY_SECONDS -> 30
            FORTY_SECONDS -> 40
            FIFTY_SECONDS -> 50
        }

    /** The short label of the interval: its count and unit, e.g. "2f", "10s", "1m". */
    val shortDescription: String
        get() = count.toString() + when (intervalType) {
            TimelapseIntervalType.FRAMES -> "f"
            TimelapseIntervalType.SECONDS -> "s"
            TimelapseIntervalType.MINUTES -> "m"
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
