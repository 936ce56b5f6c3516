/*
 * Resumes a partly uploaded file by working out which chunk indices are still missing, persisting
 * the URI permissions, sending the missing chunks with continueUpload and then calling
 * finishUpload. It returns true only when both steps succeed. An UnknownHostException is reported
 * through onNetworkError. Any other exception is reported through onError with errorCode.
 */
package com.obrodex.android.cloud.api.upload

import com.obrodex.android.cloud.manager.UriPermissions
import com.obrodex.android.settings.ui.ListDiff
import java.net.UnknownHostException

internal suspend fun CloudUpload.resumeUploadRequest(uploadChunkIndices: List<Int>): Boolean {
    try {
        // Get the remaining chunk that needs to be uploaded
        val totalChunks = ((fileSize - 1) / chunkSize + 1).toInt()
        val congestedChunkIndices = (0 until totalChunks).toSet()
        // ListDiff.diff compares the full index set with the set of uploaded indices. Its result
        // is sorted ascending before it is passed to continueUpload.
        val remainingChunkIndices = ListDiff.diff(congestedChunkIndices, uploadChunkIndices.toSet()).toList().sorted()

        // Persist uri permissions
        listener?.let { UriPermissions.persist(it.context, fileUri) }

        // Continue upload the remaining chunks
        if (!continueUpload(remainingChunkIndices).isSuccess) {
            return false
        }

        // Finish the upload process
        if (!finishUpload().isSuccess) {
            return false
        }

        return true
    } catch (_: UnknownHostException) {
        listener?.onNetworkError(fileUri)
        return false
    } catch (_: Exception) {
        listener?.onError(fileUri, errorCode, "Internal error")
        return false
    }
}
