package com.obrodex.android.media.model

import android.net.Uri

import com.obrodex.android.cloud.manager.PatchUploadFinisher
import com.obrodex.android.cloud.manager.UploadManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.ProjectInfo

/**
 * Sends upload commands to the UploadManager on the given scope. Every method returns before the
 * manager has acted, so callers cannot await completion and failures show up only in that scope.
 */
class UploadModel(
    private val uploadManager: UploadManager,
    private val coroutineScope: CoroutineScope,
) {

    fun uploadClip(
        clipId: String,
        proxyUri: Uri,
        originalUri: Uri,
        targetProjects: Set<ProjectInfo>,
    ) {
        coroutineScope.launch {
            uploadManager.addClip(clipId, proxyUri, originalUri, targetProjects, enqueueImmediately = true)
        }
    }

    fun resumeAll() {
        coroutineScope.launch {
            uploadManager.resumeAllUploads()
        }
    }

    fun pauseAllClips() {
        coroutineScope.launch {
            uploadManager.pauseAllUploads()
        }
    }

    fun pauseClipUpload(clipId: String) {
        coroutineScope.launch {
            // Tags this pause as user-requested through PauseReason.User.
            uploadManager.pause(clipId, UploadManager.PauseReason.User)
        }
    }

    fun resumeClipUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.resume(clipId)
        }
    }

    fun retryFailedClipUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.retryFailedUpload(clipId)
        }
    }

    // Posts the finisher for the given file to the upload manager's handler
    private fun postPatchUploadFinisher(uri: String, isProxy: Boolean) {
        coroutineScope.launch {
            // The string is parsed inside the coroutine, and the finisher then runs on the
            // manager's handler, not in this scope.
            val contentUri = Uri.parse(uri)
            uploadManager.handler.post(PatchUploadFinisher(uploadManager, contentUri, isProxy))
        }
    }
}
