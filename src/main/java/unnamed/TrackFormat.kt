package unnamed

import android.media.MediaFormat

/** One track of a recorded stream: its format, and its index in the muxer once added (-1 before). */
class TrackFormat(@JvmField val format: MediaFormat) {
    @JvmField var trackIndex: Int = -1

    override fun toString(): String = "TrackFormat(trackIndex=$trackIndex, format=$format)"
}
