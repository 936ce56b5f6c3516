package com.obrodex.android.cloud.api.upload

import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

// Uploads one chunk while holding a permit, unless the upload was cancelled
internal suspend fun CloudUpload.uploadChunkTask(chunkIdx: Int) = chunkMutex.withPermit {
    // Checked after the permit is acquired, so chunks still waiting skip once cancelled.
    if (cancelled) return@withPermit
    val offset: Long = (chunkSize * chunkIdx).toLong()
    withContext(ioDispatcher) {
        uploadChunkBody(chunkIdx, offset)
    }
}
