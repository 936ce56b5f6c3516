/*
 * Applies one progress report for a file, found among active and then failed uploads, adding the
 * byte delta and timing sample to the item, to each clip state of its key set and to the overall
 * total, then refreshes notifications.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import kotlinx.coroutines.sync.withLock
import unnamed.PrimaryUploadPayload
import unnamed.SecondaryUploadPayload
import unnamed.UploadItem
import unnamed.refreshNotification

suspend fun UploadManager.onProgress(
    fileUri: Uri,
    bytesUploadedFromPrev: Long,
    startTime: Long,
    endTime: Long
): UploadItem? {
    // Returns null, updating nothing, when the file is in neither list.
    val item = mutex.withLock { activeUploads.find { it.fileUri == fileUri } ?: failedUploads.find { it.fileUri == fileUri } } ?: return null
    val key = when (val p = item.payload) {
        is PrimaryUploadPayload -> p.details.key
        is SecondaryUploadPayload -> p.details.key
    }
    item.uploadedBytes += bytesUploadedFromPrev
    item.meter.addSample(bytesUploadedFromPrev, startTime, endTime)
    val set = getSetForKey(item, key)
    // Each clip state is updated under stateMutex, and entries missing from clipStates are
    // skipped.
    set.forEach { info ->
        stateMutex.withLock {
            clipStates[info]?.apply {
                bytesDone += bytesUploadedFromPrev
                speedMeter.addSample(bytesUploadedFromPrev, startTime, endTime)
            }
        }
    }
    // Secondary payloads are not counted in the overall total
    if (item.payload !is SecondaryUploadPayload) {
        uploadTotals.bytesUploaded += bytesUploadedFromPrev
    }
    notifier.refreshNotification()
    notifier.notifyProgress(item.projectId, item.clipName, set.toList())
    return item
}
