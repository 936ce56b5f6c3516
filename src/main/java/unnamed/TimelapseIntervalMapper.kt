/*
 * Three lookup tables map a count to a setting, one per protocol interval type. toProto searches
 * them by value, frames first, then seconds, then minutes. fromProto indexes the table chosen by
 * the type. The counts have gaps: frames run 2 to 10, seconds 1 to 10 and then tens up to 50, and
 * minutes 1 to 10.
 */
package unnamed

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.utils.entity.TimelapseInterval

/**
 * Converts timelapse intervals between the app's settings and the remote-control protocol, where
 * an interval is a type (frames, seconds or minutes) and a count.
 */
object TimelapseIntervalMapper {
    /**
     * Counts start at 2, so a protocol frames count of 1 finds nothing.
     */
    private val framesByCount = mapOf(
        2 to TimelapseInterval.TWO_FRAMES, 3 to TimelapseInterval.THREE_FRAMES, 4 to TimelapseInterval.FOUR_FRAMES,
        5 to TimelapseInterval.FIVE_FRAMES, 6 to TimelapseInterval.SIX_FRAMES, 7 to TimelapseInterval.SEVEN_FRAMES,
        8 to TimelapseInterval.EIGHT_FRAMES, 9 to TimelapseInterval.NINE_FRAMES, 10 to TimelapseInterval.TEN_FRAMES,
    )
    private val secondsByCount = mapOf(
        1 to TimelapseInterval.ONE_SECOND, 2 to TimelapseInterval.TWO_SECONDS, 3 to TimelapseInterval.THREE_SECONDS,
        4 to TimelapseInterval.FOUR_SECONDS, 5 to TimelapseInterval.FIVE_SECONDS, 6 to TimelapseInterval.SIX_SECONDS,
        7 to TimelapseInterval.SEVEN_SECONDS, 8 to TimelapseInterval.EIGHT_SECONDS, 9 to TimelapseInterval.NINE_SECONDS,
        10 to TimelapseInterval.TEN_SECONDS, 20 to TimelapseInterval.TWENTY_SECONDS, 30 to TimelapseInterval.THIRTY_SECONDS,
        40 to TimelapseInterval.FORTY_SECONDS, 50 to TimelapseInterval.FIFTY_SECONDS,
    )
    private val minutesByCount = mapOf(
        1 to TimelapseInterval.ONE_MINUTE, 2 to TimelapseInterval.TWO_MINUTES, 3 to TimelapseInterval.THREE_MINUTES,
        4 to TimelapseInterval.FOUR_MINUTES, 5 to TimelapseInterval.FIVE_MINUTES, 6 to TimelapseInterval.SIX_MINUTES,
        7 to TimelapseInterval.SEVEN_MINUTES, 8 to TimelapseInterval.EIGHT_MINUTES, 9 to TimelapseInterval.NINE_MINUTES,
        10 to TimelapseInterval.TEN_MINUTES,
    )

    /** The protocol form of an interval. */
    @JvmStatic
    fun toProto(interval: TimelapseInterval): CameraControl.TimelapseInterval {
        // The elvis chain stops at the first map holding the interval. For example, TWO_SECONDS
        // misses the frames map and yields SECONDS with count 2. first on the minutes map throws
        // NoSuchElementException for an interval found in none of the three maps.
        val (type, count) = framesByCount.entries.firstOrNull { it.value == interval }
            ?.let { CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_FRAMES to it.key }
            ?: secondsByCount.entries.firstOrNull { it.value == interval }
                ?.let { CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_SECONDS to it.key }
            ?: minutesByCount.entries.first { it.value == interval }
                .let { CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_MINUTES to it.key }
        return CameraControl.TimelapseInterval.newBuilder().setType(type).setCount(count).build()
    }

    /** The setting for a protocol interval; an unknown type or count gives the default interval. */
    @JvmStatic
    fun fromProto(interval: CameraControl.TimelapseInterval): TimelapseInterval = when (interval.type) {
        // A count absent from the chosen map, such as 60 seconds or 1 frame, gives null here and
        // so falls through to DEFAULT below.
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_FRAMES -> framesByCount[interval.count]
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_SECONDS -> secondsByCount[interval.count]
        CameraControl.TimelapseIntervalType.TIMELAPSE_INTERVAL_TYPE_MINUTES -> minutesByCount[interval.count]
        else -> null
    } ?: TimelapseInterval.DEFAULT
}
