package unnamed

import com.obrodex.android.utils.entity.TimeCode

/**
 * What one recording writes: whether recording is on, the clip's file name, clip length and
 * offset in seconds (-1: not set), the timecode source, the take name, and the video and audio
 * streams. [bufferSize] is the size in bytes of the recorder's sample buffer (0: its default).
 */
data class RecordingConfig(
    @JvmField val enabled: Boolean,
    @JvmField val filename: String,
    @JvmField val clipLength: Float,
    @JvmField val clipOffset: Float,
    @JvmField val timecode: Any?,
    @JvmField val takeName: String?,
    @JvmField val videoConfigs: List<VideoConfig>,
    @JvmField val audioConfigs: List<AudioConfig>,
    @JvmField val bufferSize: Int = 0,
    /** Whether the platform MediaRecorder records instead of the MediaCodec recorder. */
    @JvmField val useSystemRecorder: Boolean = false,
    /** Where the clip is recorded, written into the file; -1 when there is no location. */
    @JvmField val latitude: Float = -1f,
    @JvmField val longitude: Float = -1f,
    /** Where the timecode comes from (the settings' timecode source), null when not set. */
    @JvmField val timecodeSource: Any? = null,
) {
    /** The clip's file name. */
    val name: String get() = filename

    /** [timecode] as the timecode mode, or null when it holds something else. */
    val timeCode: TimeCode? get() = timecode as? TimeCode
}
