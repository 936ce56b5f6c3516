package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * The muxer of one recorded stream (MediaCodecSession.setupMuxer): tracks are added before
 * [start], samples are written between [start] and [stop].
 */
interface MuxerWrapper {
    /** Adds a track and returns its index in the file. */
    fun addTrack(format: MediaFormat): Int

    fun setLocation(latitude: Float, longitude: Float)

    fun start()

    fun isStarted(): Boolean

    fun writeSampleData(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo)

    fun stop()

    fun release()
}
