package unnamed

/**
 * The recorder's state that goes with each encoded video frame to the stream handler
 * (CaptureStreamHandler.onVideoBuffer): frames recorded so far (and, for timelapse, frames
 * captured), the clip's timecode if known, and its duration in ms, counted in whole seconds when
 * [roundSeconds].
 */
data class RecordingStatus(
    @JvmField val frameCount: Long,
    @JvmField val timelapseFrameCount: Long,
    @JvmField val timecode: Timecode?,
    @JvmField val roundSeconds: Boolean,
    @JvmField val durationMs: Int,
)
