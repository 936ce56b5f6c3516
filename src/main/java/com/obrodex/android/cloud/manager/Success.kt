/*
 * When a primary payload finishes, records its key as finished, reports the first entry of its set
 * as uploaded, and passes that entry with ClipUploadState.none to the state update; other payloads
 * are ignored.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.sync.withLock
import unnamed.PrimaryUploadPayload
import unnamed.ProjectInfo

suspend fun UploadManager.onSuccess(fileUri: Uri) {
    val item = mutex.withLock { activeUploads.find { it.fileUri == fileUri } } ?: return
    when (val p = item.payload) {
        is PrimaryUploadPayload -> {
            item.finishedKeys.add(p.details.key)
            val set = getSetForKey(item, null)
            val finished = mutableSetOf<ProjectInfo>().apply {
                // An empty set still triggers the state update, with an empty finished set.
                if (set.isNotEmpty()) {
                    add(set.first())
                    notifier.notifyClipUploaded(item.projectId, item.clipName, set.first())
                }
            }
            updateProjectInfoClipUploadState(
                item,
                finished,
                ClipUploadState.none
            )
        }
    }
}
