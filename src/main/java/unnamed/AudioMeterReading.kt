package unnamed

import com.obrodex.android.utils.entity.AudioMetering

/**
 * One channel's meter reading in dB for the chosen metering scale (AudioLevelConverter makes it
 * from the channel's AudioState): [peak] and [level], whether it is live, and the scale the bars
 * and their labels are drawn for. The VU scales carry one value in both.
 */
data class AudioMeterReading(
    @JvmField val metering: AudioMetering,
    @JvmField val enabled: Boolean,
    @JvmField val peak: Float,
    @JvmField val level: Float,
)
