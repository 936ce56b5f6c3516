package com.obrodex.android.remote.livestream

import com.obrodex.android.remote.model.CaptureVideoProperties
import java.nio.ByteBuffer
import unnamed.StreamTarget
import unnamed.VideoStreamFormat

/**
 * The cloud live stream as the camera stream's target: buffers go to [manager]'s session, audio
 * with the manager's stream configuration.
 */
class LiveStreamTarget(val manager: BmdLiveStreamManager) : StreamTarget {
    override fun isActive(): Boolean = manager.isStreamActive()

    override fun sendAudio(buffer: ByteBuffer, pts: Long, durationUs: Long, formatOrNull: VideoStreamFormat?): Boolean =
        manager.pushAudioBuffer(buffer, pts, durationUs, manager.previewConfig)

    override fun sendVideo(
        packet: ByteBuffer,
        pts: Long,
        wallTime: Long,
        props: CaptureVideoProperties,
        codecData: ByteArray,
        formatChanged: Boolean,
        label: String?
    ): Boolean = manager.pushVideoBuffer(packet, pts, wallTime, props, codecData, formatChanged, label)
}
