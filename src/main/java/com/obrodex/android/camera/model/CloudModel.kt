package com.obrodex.android.camera.model

import android.net.Uri
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.round

/*
 * The coroutine bodies of CloudModel (CloudModel.java). The patch upload state lives in the
 * class's fields: uploadUri (the clip being patched), uploadIndex (the clip's frame rate),
 * uploadBytesSent (the frames patched so far) and pendingUpdate (patches allowed).
 */

/** The first coroutine of the model: follows the device role. */
suspend fun CloudModel.collectDeviceRole() {
    // collectLatest restarts on each role change. The upload job is launched in scope, not in
    // this block, so it outlives the restart and is cancelled only in the else branch.
    appState.deviceRoleFlow.collectLatest {
        if (it == DeviceRole.REMOTE_SUBORDINATE) {
            addRemoteCollector()
        } else {
            uploadJob?.cancel()
            uploadJob = null
        }
    }
}

fun CloudModel.addRemoteCollector() {
    uploadJob = scope.launch {
        // Any status, upload or error change resends the whole cloud state. collectLatest
        // drops a send still in progress when a newer change arrives.
        merge(cloudEnabled, projectSummary, uploadInfo)
            .collectLatest {
                remoteControl.sendPropertyChangedEvent(buildCloudState())
            }
    }
}

suspend fun CloudModel.createPatchUpload(clipUri: Uri, isProxy: Boolean, clipFps: Float) = withContext(Dispatchers.IO) {
    // Only set up a patch upload when logged in and a project is selected. Otherwise
    // patchUploadUri keeps its previous value.
    if (cloudManager.authManager.authenticationState == AuthenticationState.Login) {
        val project = cloudManager.projectLibrary.currentProject
        if (project != null) {
            // Patches are held off until pendingUpdate is set true again for this clip.
            pendingUpdate = false
            cloudManager.uploadManager.createUpload(clipUri, "", isProxy, project)
            uploadUri = clipUri
            // Rounded so frame thresholds are whole frames, e.g. 29.97 fps gives 30.
            uploadIndex = round(clipFps).toInt()
        }
    }
}

suspend fun CloudModel.patchUpload(uri: Uri, recordedFrames: Long, isTimelapse: Boolean, isOffspeedFastMotion: Boolean) {
    run {
        run {
            val lastFrames = uploadBytesSent
            // Before the first patch a longer run of frames is required
            val frameInterval = if (lastFrames == 0L && !isTimelapse) {
                if (isOffspeedFastMotion) uploadIndex * 2 else uploadIndex * 3
            } else {
                uploadIndex
            }
            if (!pendingUpdate) return
            if (recordedFrames - lastFrames <= frameInterval) return
            val isFirstPatch = lastFrames == 0L
            // Recorded before the delay, so calls made during the 3 s wait measure from this
            // count.
            uploadBytesSent = recordedFrames
            if (isFirstPatch) {
                delay(3000L)
            }
            cloudManager.uploadManager.uploadPatch(uri)
        }
    }
}

suspend fun CloudModel.emitCurrentUploadingClip() {
    run {
        val upload = cloudManager.uploadManager.currentUpload()
        val clip = if (upload != null) {
            UploadingClipInfo(
                upload.clip.fileName,
                upload.progress.percent,
                upload.clip.fileSize,
                upload.progress.timeRemaining,
                upload.isPaused
            )
        } else {
            // Null when no upload is active.
            null
        }
        currentUploadingClipFlow.emit(clip)
    }
}
