@file:JvmName("AudioMediaFormats")

package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.obrodex.android.utils.entity.AudioFormat

/**
 * The MediaFormat of a recording's audio track: AAC-LC at the configured bit rate, or 16-bit PCM;
 * one input buffer holds [sampleCount] samples of every channel.
 */
fun createAudioMediaFormat(config: AudioConfig, sampleCount: Int): MediaFormat {
    val aac = config.format == AudioFormat.AAC
    val mime = if (aac) MediaFormat.MIMETYPE_AUDIO_AAC else MediaFormat.MIMETYPE_AUDIO_RAW
    val format = MediaFormat.createAudioFormat(mime, config.sampleRate, config.channelCount)
    format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate)
    format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, sampleCount * config.bytesPerSample * config.channelCount)
    if (aac) {
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
    } else {
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, android.media.AudioFormat.ENCODING_PCM_16BIT)
    }
    return format
}
