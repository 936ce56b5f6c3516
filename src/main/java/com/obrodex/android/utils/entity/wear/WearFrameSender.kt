package com.obrodex.android.utils.entity.wear

import android.media.ImageReader
import android.util.Size
import java.nio.ByteBuffer
import unnamed.InstructionList

/**
 * Receiver of the camera preview frames that go to the watch (WearManager implements it).
 */
interface WearFrameSender {
    /** The size of the frames that follow. */
    fun updateFrameSize(size: Size)

    /**
     * Sends one preview frame: its RGBA pixels (4 bytes a pixel, rows without padding) at the size
     * last given; WearManager.sendFrames compresses it to the JPEG the watch gets.
     */
    fun sendFrame(frame: ByteBuffer)

    /**
     * Takes the latest image of [reader] (an RGBA reader, VideoSession's wear reader) and sends its
     * pixels; nothing is sent when no image is ready.
     */
    fun sendFrame(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            // The rows without the reader's row padding, as PreviewFrameListener takes them.
            InstructionList.getFrameBytes(image)?.let { sendFrame(ByteBuffer.wrap(it)) }
        } finally {
            image.close()
        }
    }
}
