/*
 * Finishes patching a failed upload matched by URI and proxy flag. Under mutex it records the
 * final size, and when a clip id is known it stores that id as the path, adds the growth to
 * project progress and sends notifications. It then closes the patch session, removes the upload
 * from failedUploads, updates the cached state and reports either completion or a -1 progress.
 * Each exit path sets manager.initialized to false.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.utils.FileUtils
import kotlinx.coroutines.sync.withLock
import unnamed.FilePatchSessionHolder
import unnamed.notifyProgress

internal suspend fun patchUploadFinalBody(
    manager: UploadManager,
    clipUri: Uri,
    isProxy: Boolean
) {
    // The id is requested before mutex is taken, and the cast throws if requester is not an
    // UploadModel.
    val clipId = (manager.requester as UploadModel).onClipIdRequested(clipUri.toString(), isProxy)

    val upload = manager.mutex.withLock {
        val upload = manager.failedUploads.firstOrNull { it.uri == clipUri && it.isProxy == isProxy }
            ?: return@withLock null
        val contentResolver = manager.context.contentResolver

        val totalUploadSize = FileUtils.getFileSize(contentResolver, upload.uri, isProxy)
            ?: return@withLock null

        // Same delta as the plain patch: the size growth since the last measurement.
        val diff = totalUploadSize - upload.previousBytes
        upload.previousBytes = totalUploadSize
        upload.bytesUploaded = totalUploadSize

        if (clipId != null) {
            upload.path = clipId

            // Update project progress with locking
            manager.stateMutex.withLock {
                // first() throws on an empty project list, unlike the firstOrNull used further
                // down.
                val projectInfo = upload.projects.first()
                val progress = manager.projectProgress[projectInfo]

                if (progress != null) {
                    progress.totalBytes += diff
                }
            }

            manager.notifier.onClipPatchUploaded(clipId, isProxy, upload.projects.first())

            notifyProgress(manager.notifier, clipId, 2)
        }
        upload
    } ?: run {
        manager.initialized = false
        return
    }

    val filePatchSessionHolder =
        upload.task as? FilePatchSessionHolder ?: run {
            manager.initialized = false
            return
        }

    // Finish the patch session for the proxy or original file
    val isFinished = filePatchSessionHolder.session.patchFileFinal()
    // Removal happens only after patchFileFinal returns, so if it throws the upload stays in
    // failedUploads.
    manager.mutex.withLock {
        manager.failedUploads.remove(upload)
    }

    val projectInfo = upload.projects.firstOrNull()
    if (projectInfo != null) {
        val user = manager.apiClient.userInfo
        if (user != null) {
            // The cached state changes only when a user is signed in and the project is found in
            // the cache.
            manager.cache.getProjectByKey(
                user.email,
                projectInfo.id,
                projectInfo.chatRoomId
            )?.let { project ->
                manager.cache.updateState(upload.uri.toString(), project.id, upload.isProxy)
            }
        }
    }
    manager.updateUploads()

    if (clipId != null) {
        if (isFinished) {
            manager.notifier.onClipUploadedToProject(clipId, isProxy, upload.projects.first())
        } else {
            // An unfinished patch is reported as progress -1 with an empty message.
            manager.notifier.onClipUploadProgress(clipId, -1, "", isProxy)
        }

        notifyProgress(manager.notifier, clipId, 2)
    }

    manager.initialized = false
}
