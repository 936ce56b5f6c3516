package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.delay

private class CloudProjectProcessor(private val model: CloudProjectModel) {
    suspend fun run() {
        val state = model.remoteController.currentState()
        val project = state?.cloudProject
        // With no project, reset the processing flag, project info and upload info.
        if (project == null) {
            model.isProcessing.m(null, false)
            model.projectInfoState.l(null)
            model.uploadInfoFlow.emit(null)
            return
        }

        model.isProcessing.m(null, true)
        model.projectInfoState.m(
            null,
            ProjectInfo(
                name = project.name,
                isPrivate = project.private,
                isUploadProjectListEnabled = false
            )
        )

        if (project.status.uploadPercent >= 0) {
            val item = project.clips.firstOrNull()
            // Emits null when the project has no clips.
            model.uploadInfoFlow.emit(
                item?.let {
                    // Speed divides the byte rate by a million: 2,500,000 gives 2.5. Remain is -1
                    // without a positive rate.
                    UploadInfoState(
                        targetFileName = item.substringAfterLast("/", item),
                        percent = project.status.uploadPercent,
                        speed = project.status.currentByteRate / 1000000.0,
                        remain = if (project.status.secsRemaining < 0 || project.status.currentByteRate <= 0) { -1 } else { project.status.secsRemaining.toInt() },
                        isFullSpace = false
                    )
                }
            )
            return
        }

        // When uploadPercent is negative, upload info is cleared only after two seconds.
        delay(2000)
        model.uploadInfoFlow.emit(null)
    }
}
