package unnamed

/**
 * One block of captured audio as the capture task hands it on (AudioCaptureTask builds it; the
 * recorder queues it to each audio encoder, the live stream and the monitor, the level meter
 * reads its samples). The buffers are the capture ring's own slots, not copies.
 *
 * @property samples the 16-bit samples of the block
 * @property length the size of the block in bytes
 * @property timestamp when the block starts, in microseconds
 * @property rawData the interleaved PCM bytes
 * @property channelBuffers the PCM bytes split per channel (empty when interleaved)
 * @property sampleCount how many samples the processing wrote
 * @property processedData the processed PCM bytes (empty when nothing was processed)
 * @property presentationTimeUs the presentation time of the block, in microseconds
 */
class AudioPacket(
    @JvmField val samples: ShortArray?,
    @JvmField val length: Int,
    @JvmField val timestamp: Long,
    @JvmField val rawData: ByteArray?,
    @JvmField val channelBuffers: List<*>,
    @JvmField val sampleCount: Int,
    @JvmField val processedData: ByteArray?,
    @JvmField val presentationTimeUs: Long,
) {
    /** The timestamp after the session's audio time offset is applied. */
    @JvmField var adjustedTimestamp: Long = timestamp

    // The names MediaCodecSession's audio drain reads.
    /** One byte plane per track (the left and right buffers of a split block). */
    @Suppress("UNCHECKED_CAST")
    val planes: List<ByteArray> get() = channelBuffers as List<ByteArray>
    val data: ByteArray? get() = rawData
    /** The bytes in each plane: the capture fills each track's buffer with sampleCount bytes. */
    val planeSize: Int get() = sampleCount
    val size: Int get() = length
    val timestampUs: Long get() = adjustedTimestamp
}
