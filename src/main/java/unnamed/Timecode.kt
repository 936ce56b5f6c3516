package unnamed

/** A timecode as hours, minutes, seconds and frames (CaptureStreamHandler packs it into 4 bytes). */
data class Timecode(
    @JvmField val hours: Int,
    @JvmField val minutes: Int,
    @JvmField val seconds: Int,
    @JvmField val frames: Int,
)
