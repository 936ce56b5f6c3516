package unnamed

import com.obrodex.android.utils.entity.StreamType

/**
 * One output stream of a recording (MediaCodecSession.streams): the original, the proxy or the
 * live stream, told apart by [streamType].
 */
open class VideoStream(@JvmField val streamType: StreamType) {
    /** The presentation time this stream's samples count from; -1 until its first sample. */
    @JvmField var baseTimestamp: Long = -1L
}
