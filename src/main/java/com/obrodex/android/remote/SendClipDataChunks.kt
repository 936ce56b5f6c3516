/*
 * Streams a byte range of an upload clip to the controller as chunked ClipDataResponse messages,
 * each with its own CRC32. The clip is found in uploadClips, its stream is skipped to offset, and
 * each chunk is sent and awaited before the next is read.
 */
package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync
import com.google.protobuf.ByteString
import java.util.zip.CRC32

private suspend fun RemoteClipSyncManager.sendClipDataChunks(
    clipId: String,
    size: Long,
    offset: Long,
    listener: RemoteRequestListener
) {

    var streamIndex = offset
    // An unknown clipId returns without sending anything or touching uploadJobs.
    val uploadClip = uploadClips.find{ it.clipId == clipId } ?: return

    context.contentResolver.openInputStream(uploadClip.uri)?.use {
        var bytesSent = 0L
        var bytesRemaining = size
        // A short skip is followed up until offset is reached or the stream ends.
        var toSkip = offset
        while (toSkip > 0) {
            val skipped = it.skip(toSkip)
            // When skip returns 0, reading one byte tells the end of the stream apart from a skip
            // that made no progress.
            if (skipped > 0) toSkip -= skipped else if (it.read() == -1) break else toSkip--
        }
        val copyBuffer = ByteArray(131072)
        while (bytesRemaining > 0) {
            // Reads at most 131072 bytes or what remains; for example, size 300000 gives chunks of
            // 131072, 131072 and 37856.
            val bytesCopied = it.read(copyBuffer, 0, minOf(bytesRemaining, copyBuffer.size.toLong()).toInt())
            if( bytesCopied == -1){
                break
            }
            val b = ByteString.copyFrom(copyBuffer, 0, bytesCopied)
            val bytes = b.toByteArray()

            val crc32 = CRC32()
            crc32.update(bytes)

            // Send chunk
            val clipDataResponse = MediaSync.ClipDataResponse.newBuilder()
                .setClipId(clipId)
                .setOffset(streamIndex)
                .setData(b)
                .setDataCrc32(crc32.value.toInt())
                .build()

            val rootMessage = MediaSync.RootMessage.newBuilder()
                .addMessages(
                    MediaSync.Message.newBuilder()
                        .setClipDataResponse(clipDataResponse)
                        .build()
                )
                .build()

            // Send the root message to controller
            val sendJob = (listener as RemoteControlManager).sendRootMessageToController(rootMessage, null)
            // Joining keeps chunks sequential, so offsets reach the controller in order.
            sendJob.join()
            if(sendJob.isCancelled){
                return // Transfer was cancelled
            }

            bytesRemaining -= bytesCopied
            streamIndex += bytesCopied
            bytesSent += bytesCopied
            // bytesSent counts from offset, not from the start of the file.
            updateUploadedBytes(clipId, bytesSent)
        }

        // Reached when size is used up or the stream ends early, but not after a cancelled send.
        uploadJobs.remove(clipId)
    }
}
