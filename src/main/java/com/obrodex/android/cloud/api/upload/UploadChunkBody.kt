/*
 * Uploads one chunk. It sizes the chunk, builds an UploadChunk for it, records that chunk in
 * chunkUploads and runs its upload, reporting any exception as "File not found".
 */
package com.obrodex.android.cloud.api.upload

internal suspend fun CloudUpload.uploadChunkBody(chunkIdx: Int, offset: Long) {
    // The last chunk can be shorter. For fileSize 10, chunkSize 4 and offset 8, 8+4 exceeds 10, so
    // 2 bytes are sent.
    val chunkSz: Long = if (offset + chunkSize > fileSize)
        fileSize - offset else chunkSize.toLong()

    // Create upload chunk instance
    val chunkUpload = UploadChunk(
        appContext, serverHost(), httpClient(), session, tokenProvider.token(), fileUri,
        chunkIdx, offset, chunkSz, chunkConfig, this@uploadChunkBody,
    )

    // Register this chunk upload, keeping any value stored for it before
    val pausedChunk = chunkUploads[chunkIdx]
    // The Long already stored for this index is carried over to the new UploadChunk, and a fresh
    // entry starts at 0L.
    if (pausedChunk != null) {
        chunkUploads[chunkIdx] = Pair(chunkUpload, pausedChunk.second)
    } else {
        chunkUploads[chunkIdx] = Pair(chunkUpload, 0L)
    }

    try {
        chunkUpload.upload()

    } catch (_: Exception) {
        listener?.onError(fileUri, errorCode, "File not found")
    }
}
