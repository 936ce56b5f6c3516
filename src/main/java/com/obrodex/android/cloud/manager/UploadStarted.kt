/*
 * Marks a file's active upload as started or resumed by zeroing its meters' last update times,
 * setting its clip to uploading in each clip state of its set, then notifying listeners.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.sync.withLock
import unnamed.Clip
import unnamed.UploadItem

suspend fun UploadManager.onUploadStartedOrResumed(fileUri: Uri): UploadItem? {
    val startedAt = System.currentTimeMillis()
    // Returns null without notifying when no active upload has this file.
    val item = mutex.withLock { activeUploads.find { it.fileUri == fileUri } } ?: return null
    item.meter.lastUpdateTime = 0L
    val set = getSetForKey(item, null)
    set.forEach { info ->
        stateMutex.withLock {
            clipStates[info]?.apply {
                speedMeter.lastUpdateTime = 0L
                entries[Clip(
                    item.projectId,
                    item.clipName
                )] = ClipUploadState.uploading
            }
        }
    }
    notifier.notifyUploadStarted(item.projectId, item.clipName)
    return item
}
