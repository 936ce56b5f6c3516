package com.obrodex.android.recorder

import android.media.MediaCodec
import android.os.ConditionVariable
import com.obrodex.android.utils.entity.StreamType
import unnamed.EncoderPipeline
import unnamed.VideoFileStream
import unnamed.VideoStream

/**
 * Sets up the output stream of one video configuration on that stream's encode thread
 * (MediaCodecSession.prepareRecording posts one per encode handler and blocks on [conditions] at
 * [index]): the original and the proxy go into a file, the live stream does not. stopRecording
 * releases the streams and sets them to null, so each preparation builds them again.
 */
class StreamSetupTask(
    private val session: MediaCodecSession,
    private val index: Int,
    private val conditions: Array<ConditionVariable>,
) : Runnable {
    override fun run() {
        try {
            session.checkThread(index)
            val videoConfig = session.config.videoConfigs[index]
            session.streams[index] = if (videoConfig.streamType == StreamType.LIVE_STREAM) {
                VideoStream(videoConfig.streamType)
            } else {
                VideoFileStream(videoConfig.streamType, videoConfig, session.config.audioConfigs.firstOrNull())
            }
            // Each preparation builds the stream's encoder again on the persistent surface made
            // for its first one; the session is told of that surface once, when it is new.
            session.releaseVideoEncoder(index)
            val existing = session.inputSurfaces[index]
            val surface = existing ?: MediaCodec.createPersistentInputSurface()
            session.inputSurfaces[index] = surface
            val encoder = EncoderPipeline(session, index, videoConfig, surface)
            try {
                encoder.start()
                session.videoEncoders[index] = encoder
            } catch (e: Exception) {
                e.printStackTrace()
                encoder.release()
                if (existing == null) {
                    session.inputSurfaces[index] = null
                    surface.release()
                }
                session.logger.logError("Video encoder of stream $index failed: ${e.message}", false)
                return
            }
            if (existing == null) {
                session.videoSession.onInputSurfaceReady(surface, videoConfig.streamType)
            }
        } finally {
            conditions[index].open()
        }
    }
}
