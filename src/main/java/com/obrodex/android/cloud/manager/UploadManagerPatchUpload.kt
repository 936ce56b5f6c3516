/*
 * Re-measures a failed upload that matches the clip's URI, records the new file size on it and
 * adds the growth to its first project's byte total. It then asks the upload's patch session to
 * patch the file. stateMutex is taken while mutex is still held.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import com.obrodex.android.utils.FileUtils
import kotlinx.coroutines.sync.withLock
import unnamed.FilePatchSessionHolder

internal suspend fun patchUploadBody(manager: UploadManager, clipUri: Uri) {
    val upload = manager.mutex.withLock {
        val upload = manager.failedUploads.firstOrNull { it.uri == clipUri } ?: return
        val contentResolver = manager.context.contentResolver

        val totalUploadSize = FileUtils.getFileSize(contentResolver, upload.uri, upload.isProxy) ?: return

        // Example: previousBytes 1000 and a new size of 1500 give a diff of 500 for the project
        // total, and the next call then counts growth from 1500.
        val diff = totalUploadSize - upload.previousBytes
        upload.previousBytes = totalUploadSize
        upload.bytesUploaded = totalUploadSize

        // Add the size change to the progress of the clip's project
        manager.stateMutex.withLock {
            // first() throws if the upload has no projects.
            val projectInfo = upload.projects.first()
            val progress = manager.projectProgress[projectInfo]

            if (progress != null) {
                progress.totalBytes += diff
            }
        }
        upload
    }

    // Patching runs after mutex is released, and uploads whose task is not a
    // FilePatchSessionHolder are skipped without notice.
    val filePatchSessionHolder =
        upload.task as? FilePatchSessionHolder ?: return
    filePatchSessionHolder.session.patchFile()
    manager.onUploadPatched(upload)
}
