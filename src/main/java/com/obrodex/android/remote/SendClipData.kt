/*
 * Streams part of a clip's content to the controller: it finds the clip queued in clipsToUpload,
 * opens its uri through the content resolver, moves to offset and reads up to size bytes. Each
 * chunk of at most 128 KiB is sent as a ClipDataResponse, with its absolute offset and CRC32,
 * inside a RootMessage on the controller's scope. The clip's progress is updated after every
 * chunk, and the clip is removed from outgoingTasks once the read loop ends.
 */
package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync
import com.google.protobuf.ByteString
import java.util.zip.CRC32
import kotlinx.coroutines.launch

internal suspend fun RemoteClipSyncManager.sendClipData(
    clipId: String,
    size: Long,
    offset: Long,
    remoteRequestListener: RemoteControlManager
) {
    // An unknown clipId or a stream that cannot be opened ends the call silently, without touching
    // outgoingTasks.
    val pendingClip = clipsToUpload.find { it.clipId == clipId } ?: return
    val inputStream = context.contentResolver.openInputStream(pendingClip.uri) ?: return

    inputStream.use {
        // A short skip is followed up until offset is reached or the stream ends.
        var toSkip = offset
        while (toSkip > 0) {
            val skipped = it.skip(toSkip)
            // When skip returns zero, reading one byte separates end of stream from a stall; that
            // byte then counts toward the offset.
            if (skipped > 0) toSkip -= skipped else if (it.read() == -1) break else toSkip--
        }

        val chunkSize = 128 * 1024 // 128KiB
        val buffer = ByteArray(chunkSize)
        var remaining = size
        var currentOffset = offset
        var sentBytes = 0L

        while (remaining > 0) {
            // Each read is capped by what is left, so size 300000 gives chunks of 131072, 131072
            // and 37856 bytes; an early end of stream stops the loop short of size.
            val bytesRead = it.read(buffer, 0, minOf(chunkSize.toLong(), remaining).toInt())
            if (bytesRead == -1) break

            val data = ByteString.copyFrom(buffer, 0, bytesRead)

            val response = MediaSync.ClipDataResponse.newBuilder()
                .setClipId(clipId)
                .setOffset(currentOffset)
                .setData(data)
                .setDataCrc32(CRC32().apply { update(data.toByteArray()) }.value.toInt())
                .build()

            val msg = MediaSync.RootMessage.newBuilder()
                .addMessages(
                    MediaSync.Message.newBuilder()
                        .setClipDataResponse(response)
                        .build()
                )
                .build()

            val controlManager = remoteRequestListener as RemoteControlManager
            controlManager.scope.launch {
                controlManager.sendRootMessageToControllerJob(msg)
            }.apply {
                // Joining makes each send finish before the next chunk is read, so chunks leave in
                // offset order.
                join()
                // A cancelled send returns from the whole function, leaving progress at the last
                // sent chunk and the clip still in outgoingTasks.
                if (isCancelled) {
                    return
                }
            }

            remaining -= bytesRead
            currentOffset += bytesRead
            sentBytes += bytesRead

            updateProgress(clipId, sentBytes)
        }

        // All done with this one
        outgoingTasks.remove(clipId)
    }
}
