package com.obrodex.android.recorder

import android.os.ConditionVariable
import com.obrodex.android.utils.entity.StreamType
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
        } finally {
            conditions[index].open()
        }
    }
}
