/*
 * Turns the hardware monitor's cloud project state into three flows: whether cloud mode is on, the
 * project info, and upload progress events. Each processCloudProject call reads the monitor once
 * in a new coroutine, so callers must call it again to refresh. The event flow has no replay, so
 * an event emitted while nothing collects it is lost.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import cloud.CameraEvent
import cloud.CloudProjectInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RemoteHwControllerCloudModel(
    private val remoteController: HwCamRemoteController,
    private val scope: CoroutineScope,
) {
    private val mutableCloudProjectFlow = MutableStateFlow<CloudProjectInfo?>(null)
    private val mutableCloudProjectEventFlow = MutableSharedFlow<CameraEvent?>()
    private val mutableCloudMode = MutableStateFlow(false)

    fun processCloudProject() {
        scope.launch {
            val cloudProject = remoteController.hWMonitor?.cloudProject;
            // With no project, all three are cleared: mode off, info null, and a null event.
            if (cloudProject == null) {
                mutableCloudMode.value = false;
                mutableCloudProjectFlow.value = null;
                mutableCloudProjectEventFlow.emit(null);
                return@launch;
            }
            mutableCloudMode.value = true;
            mutableCloudProjectFlow.value = CloudProjectInfo(cloudProject.name, cloudProject.private, false);
            val uploadStatus = cloudProject.status
            when {
                // A non-negative percent means an upload is reported, and the event is named after
                // the first clip's last path segment. If there are no clips, a null event is
                // emitted. Byte rate is divided by 1,000,000, so 2,500,000 becomes 2.5, and
                // remaining seconds become -1 unless they are non-negative and the rate is
                // positive.
                uploadStatus.uploadPercent >= 0 -> {
                    val lastUploadingClip = cloudProject.clips.firstOrNull()
                    val cameraEvent = lastUploadingClip?.let {
                        CameraEvent(
                            it.substringAfterLast("/"),
                            uploadStatus.uploadPercent,
                            uploadStatus.currentByteRate.toDouble() / 1000000.0,
                            if (uploadStatus.secsRemaining >= 0 && uploadStatus.currentByteRate > 0) uploadStatus.secsRemaining.toInt() else -1,
                            false
                        );
                    }
                    mutableCloudProjectEventFlow.emit(cameraEvent);
                }
                else -> {
                    // When no upload is in progress, the null event waits two seconds before it is
                    // emitted.
                    delay(2000);
                    mutableCloudProjectEventFlow.emit(null);
                }
            }
        }
    }
}
