package unnamed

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
) {
    /** The clip's file name. */
    val name: String get() = filename
}
