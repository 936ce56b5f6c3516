package unnamed

import android.os.ParcelFileDescriptor
import com.obrodex.android.utils.entity.StreamType

/**
 * A recorded stream that goes into a file: its video and audio configuration, its tracks by key
 * in the order they are added to the muxer (video first, then audio, then timecode), the muxer
 * once every track format is known, and the clip file it writes.
 */
class VideoFileStream(
    streamType: StreamType,
    @JvmField val videoConfig: VideoConfig,
    @JvmField val audioConfig: AudioConfig?,
) : VideoStream(streamType) {
    @JvmField val trackFormats = LinkedHashMap<String, TrackFormat>()
    @JvmField val videoTrackKey = "video"
    @JvmField val timecodeTrackKey = "timecode"

    /** Whether the BMD muxer writes the file rather than the platform's MediaMuxer. */
    @JvmField var useBmdMuxer: Boolean = false

    @JvmField var muxer: MuxerWrapper? = null

    /** The clip file, set by MediaCodecSession.setupMuxer once it is opened. */
    @JvmField var recordingFile: OpenedFileInfo? = null

    /** Video frames written so far. */
    @JvmField var frameCount: Long = 0L

    /** The track formats known so far, in muxer order. */
    fun formats(): List<TrackFormat?> = trackFormats.values.toList()

    fun parcelFileDescriptor(): ParcelFileDescriptor? = recordingFile?.descriptor
}
