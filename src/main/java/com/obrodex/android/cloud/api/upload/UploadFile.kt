/*
 * Runs a full upload: it opens the session, uploads every chunk index from 0 through the last, and
 * then finishes the upload. It returns true only when all three steps succeed. Exceptions are
 * reported through the listener as network or internal errors.
 */
package com.obrodex.android.cloud.api.upload

import java.net.UnknownHostException
import kotlinx.coroutines.withContext

internal suspend fun CloudUpload.uploadFile(fileInfo: String?, fileThumbnail: ByteArray?): Boolean {
    // Both flags are cleared first, because a leftover cancelled flag would make uploadChunkTask
    // skip every chunk.
    cancelled = false
    paused = false
    try {
        // withContext returns only after its child coroutines complete, so the attribute jobs
        // launched in this scope finish before chunking starts.
        val uploadResult = withContext(ioDispatcher) {
            startUploadRequest(this@withContext, fileInfo, fileThumbnail)
        }
        if (!uploadResult.isSuccess) return false

        // Get all chunks index and upload all of the chunks
        val totalChunks = ((fileSize - 1) / chunkSize + 1).toInt()
        // For fileSize 10 and chunkSize 4, the indices are [0, 1, 2].
        val chunkIndices = (0 until totalChunks).toList()
        if (!continueUpload(chunkIndices).isSuccess) return false

        // Upload success
        // Finish upload the files
        if (!finishUpload().isSuccess) return false

        // Finish upload
        return true
    } catch (_: UnknownHostException) {
        listener?.onNetworkError(fileUri)
        return false
    } catch (_: Exception) {
        listener?.onError(fileUri, errorCode, "Internal error")
        return false
    }
}
