package unnamed

import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.flow.StateFlow

/**
 * The frame-rate settings of a controlled camera that every frame-rate write carries: project
 * (playback) rate, off-speed switch and rate, timelapse switch and interval.
 */
interface FrameRateSettings {
    fun playbackFrameRateFlow(): StateFlow<Number>
    fun offSpeedEnabledFlow(): StateFlow<Boolean>
    fun offSpeedFrameRateFlow(): StateFlow<Number>
    fun timelapseRecordingFlow(): StateFlow<Boolean>
    fun timelapseIntervalFlow(): StateFlow<TimelapseInterval>
}
