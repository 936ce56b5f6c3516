package com.obrodex.android.camera.model

import android.net.Uri
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.round
import unnamed.StateModel
import unnamed.UploadPaused
import unnamed.UploadingClipInfo

interface CloudListener {
    val deviceRoleFlow: StateFlow<DeviceRole>
}

class CloudModel(
    private val listener: CloudListener,
    private val scope: CoroutineScope,
    private val remoteControl: RemoteControl,
    private val cloudManager: CloudManager
) : StateModel() {
    val currentUploadingClipFlow = MutableStateFlow<UploadingClipInfo?>(null)

    private var uploadJob: Job? = null
    private var patchUploadUri: Uri? = null
    private var clipFrameRate = 0
    private var lastPatchedFrames = 0L
    private var patchUploadEnabled = false

    init {
        // collectLatest restarts on each role change. The upload job is launched in scope, not in
        // this block, so it outlives the restart and is cancelled only in the else branch.
        scope.launch {
            listener.deviceRoleFlow.collectLatest {
                if (it == DeviceRole.REMOTE_SUBORDINATE) {
                    addRemoteCollector()
                } else {
                    uploadJob?.cancel()
                    uploadJob = null
                }
            }
        }
    }

    private fun addRemoteCollector() {
        uploadJob = scope.launch {
            // Any status, upload or error change resends the whole cloud state. collectLatest
            // drops a send still in progress when a newer change arrives.
            merge(statusFlow, uploadFlow, errorFlow)
                .collectLatest {
                    remoteControl.sendState(buildCloudState())
                }
        }
    }

    suspend fun createPatchUpload(clipUri: Uri, isProxy: Boolean, clipFps: Float) = withContext(Dispatchers.IO) {
        // Only set up a patch upload when logged in and a project is selected. Otherwise
        // patchUploadUri keeps its previous value.
        if (cloudManager.authenticationManager.authenticationState == AuthenticationState.Login) {
            val project = cloudManager.projectManager.selectedProject
            if (project != null) {
                // Patches are held off until patchUploadEnabled is set true again for this clip.
                patchUploadEnabled = false
                cloudManager.uploadManager.createUpload(clipUri, "", isProxy, project)
                patchUploadUri = clipUri
                // Rounded so frame thresholds are whole frames, e.g. 29.97 fps gives 30.
                clipFrameRate = round(clipFps).toInt()
            }
        }
    }

    fun patchUpload(recordedFrames: Long, isTimelapse: Boolean, isOffspeedFastMotion: Boolean) {
        patchUploadUri?.let { uri ->
            scope.launch {
                val lastFrames = lastPatchedFrames
                // Before the first patch a longer run of frames is required
                val frameInterval = if (lastFrames == 0L && !isTimelapse) {
                    if (isOffspeedFastMotion) clipFrameRate * 2 else clipFrameRate * 3
                } else {
                    clipFrameRate
                }
                if (!patchUploadEnabled) return@launch
                if (recordedFrames - lastFrames <= frameInterval) return@launch
                val isFirstPatch = lastFrames == 0L
                // Recorded before the delay, so calls made during the 3 s wait measure from this
                // count.
                lastPatchedFrames = recordedFrames
                if (isFirstPatch) {
                    delay(3000L)
                }
                cloudManager.uploadManager.uploadPatch(uri)
            }
        }
    }

    fun updateCurrentUploadingClip() {
        scope.launch {
            val upload = cloudManager.uploadManager.currentUpload()
            val clip = if (upload != null) {
                UploadingClipInfo(
                    upload.clipName,
                    upload.progress(),
                    upload.file.size,
                    upload.timeRemaining(),
                    upload.state is UploadPaused
                )
            } else {
                // Null when no upload is active.
                null
            }
            currentUploadingClipFlow.emit(clip)
        }
    }

}
