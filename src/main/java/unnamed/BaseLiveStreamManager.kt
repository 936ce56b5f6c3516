package unnamed

import com.obrodex.android.remote.model.CaptureVideoProperties
import java.nio.ByteBuffer

/**
 * A live stream fed with the recorder's encoded buffers: it pushes video and audio to its
 * session, and disconnects and reconnects it.
 */
abstract class BaseLiveStreamManager(val logger: Logger2) {
    /** The stream the last video buffer belonged to. */
    var streamId: String? = null

    abstract fun isStreamActive(): Boolean

    abstract suspend fun reconnect()

    abstract fun pushVideoBuffer(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        durationUs: Long,
        settings: CaptureVideoProperties,
        codecConfig: ByteArray,
        isConfigFrame: Boolean,
        streamId: String?
    ): Boolean

    abstract fun pushAudioBuffer(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        durationUs: Long,
        settings: StreamConfig
    ): Boolean

    abstract suspend fun disconnectSession()
}
