package unnamed

import android.media.AudioDeviceInfo
import com.obrodex.android.recorder.entity.BasicAudioSources
import com.obrodex.android.utils.entity.AudioFormat

/**
 * The audio of one recording session, as SessionConfigurator builds it from the settings: the
 * format, the input source and device, the channel and track layout, the sample and bit rates,
 * metering, the monitor output and the timelapse factor. The capture, the recorder and the stream
 * read it under the names their code uses (the aliases below).
 */
data class AudioConfig(
    @JvmField val sessionConfig: Int = -1,
    @JvmField val format: AudioFormat = AudioFormat.AAC,
    @JvmField val audioSource: BasicAudioSources = BasicAudioSources.CAMCORDER,
    @JvmField val inputDevice: AudioDeviceInfo? = null,
    @JvmField val channels: Int = 2,
    @JvmField val tracks: Int = 1,
    @JvmField val sampleRate: Int = 48000,
    @JvmField val bitRate: Int = 256000,
    @JvmField val audioMeteringEnabled: Boolean = false,
    @JvmField val audioMetering: Any? = null,
    @JvmField val monitorEnabled: Boolean = false,
    @JvmField val outputDevice: AudioDeviceInfo? = null,
    @JvmField val timelapseModifier: Float = 1f,
) {
    /** A config to probe an encoder with: session, format, channel count and sample rate only. */
    constructor(sessionConfig: Int, format: AudioFormat, channelCount: Int, sampleRate: Int) :
        this(sessionConfig, format, channels = channelCount, sampleRate = sampleRate)

    /** Set when linear PCM has to be encoded to AAC for the live stream. */
    @JvmField var shouldEncode: Boolean = false

    @JvmField val index: Int = sessionConfig
    @JvmField val codec: AudioFormat = format
    @JvmField val source: BasicAudioSources = audioSource
    @JvmField val device: AudioDeviceInfo? = inputDevice
    @JvmField val channelCount: Int = channels
    @JvmField val sampleCount: Int = channels
    @JvmField val trackCount: Int = tracks
    @JvmField val bitrate: Int = bitRate

    /** The capture takes 16-bit PCM only: 16 bits, 2 bytes a sample. */
    @JvmField val bitDepth: Int = 16
    @JvmField val bytesPerSample: Int = 2

    /** One input channel written to two tracks. */
    @JvmField val dualMono: Boolean = channels == 1 && tracks == 2

    /** Set when a stereo mix is encoded after the channel tracks; off unless a session asks for it. */
    @JvmField var mixdownEnabled: Boolean = false

    /**
     * Whether the capture stops once a recording ends (MediaCodecSession.stopRecording stops it
     * only when every config asks); off unless a session asks for it, since the capture is
     * started only when the session is configured.
     */
    @JvmField var releaseOnStop: Boolean = false

    /**
     * Set on the first audio config when the remote camera or the live stream takes the audio
     * (SessionConfigurator); nothing reads it yet.
     */
    @JvmField var preview: Boolean = false

    /** The captured input is played to the monitor output. */
    @JvmField val playbackEnabled: Boolean = monitorEnabled
    @JvmField val monitoring: Boolean = monitorEnabled

    val requiresAacConversion: Boolean get() = shouldEncode

    companion object {
        /**
         * The config re-encoded as [format]. Mask 16205 marks the mixdown track, which is also made
         * stereo, one track, at the AAC bit rate; other masks change the format alone.
         */
        @JvmStatic
        fun copyWithFormat(config: AudioConfig, format: AudioFormat, mask: Int): AudioConfig =
            if (mask == 16205) config.copy(format = format, channels = 2, tracks = 1, bitRate = 256000)
            else config.copy(format = format)

        @JvmStatic
        fun copyWith(config: AudioConfig, format: AudioFormat, mask: Int): AudioConfig = copyWithFormat(config, format, mask)
    }
}
