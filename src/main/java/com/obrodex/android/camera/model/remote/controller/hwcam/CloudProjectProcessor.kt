package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.delay
import unnamed.ProjectSummary
import unnamed.UploadInfoState

/**
 * Reads the selected hardware camera's active cloud project into the model's flows: whether it
 * records into a cloud project, the project, and the clip it uploads.
 */
suspend fun processCloudProject(model: CloudProjectModel) {
    val project = model.remoteController.getCurrentHwSubordinate()?.cloudProject
    // With no project, reset the processing flag, project info and upload info.
    if (project == null) {
        model.cloudProjectFlow.value = false
        model.projectNameFlow.value = null
        model.uploadState.emit(null)
        return
    }

    model.cloudProjectFlow.value = true
    model.projectNameFlow.value = ProjectSummary(project.name, project.`private`, false)

    if (project.status.uploadPercent >= 0) {
        val item = project.clips.firstOrNull()
        // Emits null when the project has no clips.
        model.uploadState.emit(
            item?.let {
                // Speed divides the byte rate by a million: 2,500,000 gives 2.5. Remain is -1
                // without a positive rate.
                UploadInfoState(
                    item.substringAfterLast("/", item),
                    project.status.uploadPercent,
                    project.status.currentByteRate / 1000000.0,
                    if (project.status.secsRemaining < 0 || project.status.currentByteRate <= 0) -1 else project.status.secsRemaining.toInt(),
                    false,
                )
            }
        )
        return
    }

    // When uploadPercent is negative, upload info is cleared only after two seconds, unless an
    // upload is active again by then.
    delay(2000)
    val current = model.remoteController.getCurrentHwSubordinate()?.cloudProject
    if (current != null && current.status.uploadPercent >= 0) return
    model.uploadState.emit(null)
}
