package com.obrodex.android.settings.entity

import com.obrodex.android.utils.entity.Stabilization
import unnamed.LiveStream

/** Reading a preset's values back as the settings store them (the inverse of the preset writers). */
object PresetValues {
    /**
     * The preset's live stream service when this device offers one of that name; otherwise the
     * first service offered, or an empty name when none is.
     */
    fun findMatchingName(liveStreamService: String?, availableLiveServices: List<LiveStream>): String =
        availableLiveServices.firstOrNull { it.name == liveStreamService }?.name
            ?: availableLiveServices.firstOrNull()?.name
            ?: ""

    /**
     * The shutter value of the first entry of a preset's shutter map at [fps]: a "speed" entry
     * holds it as is, an "angle" entry holds the angle, which gives 360 x fps / angle (as
     * MainControlsData wrote it: angle = 360 x fps / value).
     */
    fun getFirstValueScaled(shutterValues: Map<String, CustomPair>, fps: Float): Float? {
        val (key, pair) = shutterValues.entries.firstOrNull() ?: return null
        return if (key == "angle") 360f * fps / pair._0 else pair._0
    }

    /** The stabilization whose preset value is the map's first key (as SecondaryControlsData wrote it). */
    fun getStabilizationFromMap(options: Map<String, Any>): Stabilization? =
        options.keys.firstOrNull()?.toIntOrNull()?.let { Stabilization.fromPresetValue(it) }
}
