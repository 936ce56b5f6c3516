package com.obrodex.android.utils.entity.wear

import android.media.ImageReader
import android.util.Size
import java.nio.ByteBuffer

/**
 * Receiver of the camera preview frames that go to the watch (WearManager implements it).
 */
interface WearFrameSender {
    /** The size of the frames that follow. */
    fun updateFrameSize(size: Size)

    /** Sends one encoded preview frame. */
    fun sendFrame(frame: ByteBuffer)

    /**
     * Takes the latest image of [reader] (a JPEG reader, so plane 0 holds the encoded frame) and
     * sends it; nothing is sent when no image is ready.
     */
    fun sendFrame(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            sendFrame(ByteBuffer.wrap(bytes))
        } finally {
            image.close()
        }
    }
}
