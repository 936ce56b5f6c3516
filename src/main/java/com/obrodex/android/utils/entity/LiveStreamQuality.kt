package com.obrodex.android.utils.entity

/**
 * Quality of a live stream. [presetValue] is the value stored in settings and presets.
 * [bitRateMps] is the quality's bit rate in Mbps: a service keeps the qualities at or under its
 * cap (the Twitch preset's cap is MEDIUM's). The tree gives no numbers for it; these are a
 * reading: an evenly spaced ladder of 3 Mbps steps, MEDIUM at 6 Mbps, Twitch's ingest cap.
 */
enum class LiveStreamQuality(val presetValue: Int, val bitRateMps: Int) {
    LOW(0, 3),
    MEDIUM(1, 6),
    HIGH(2, 9),
    BEST(3, 12);

    companion object {
        @JvmField
        val DEFAULT: LiveStreamQuality = HIGH

        val Default: LiveStreamQuality
            get() = DEFAULT
    }
}
