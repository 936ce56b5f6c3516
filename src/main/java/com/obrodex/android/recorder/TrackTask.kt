package com.obrodex.android.recorder

import android.media.MediaFormat
import unnamed.AudioConfig
import unnamed.TrackFormat
import unnamed.VideoFileStream
import unnamed.VideoStream

/**
 * Gives a stream its linear PCM audio tracks, on the stream's encode thread
 * (MediaCodecSession.prepareRecording): PCM is muxed per channel, one track per channel of the
 * first audio configuration, in channel order after the tracks already known. A channel of a
 * multi-channel capture is one plane, so its track is mono.
 */
class TrackTask : Runnable {
    var stream: VideoStream? = null
    lateinit var format: MediaFormat
    lateinit var session: MediaCodecSession
    lateinit var audioConfigs: List<AudioConfig>

    override fun run() {
        val fileStream = stream as? VideoFileStream ?: return
        val channelCount = audioConfigs.first().channelCount
        for (channel in 0 until channelCount) {
            val channelFormat = if (channelCount > 1) {
                MediaFormat(format).also { it.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1) }
            } else {
                format
            }
            fileStream.trackFormats["audio$channel"] = TrackFormat(channelFormat)
        }
        // A no-op until every track is known and recording runs.
        session.setupMuxer(fileStream, session.fileMetadata)
    }
}
