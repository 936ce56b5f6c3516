package com.obrodex.android.cloud.model

// Re-applies the library's current clip when it no longer matches the selected project.
@Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
internal suspend fun CloudProjectsModel.onProjectsChanged(projects: List<CloudProject>) {
    val connectedProject = currentProject.value?.id
    // A null clip and a null current project count as a match, so onError is skipped.
    if (manager.projectLibrary.currentClip?.id != connectedProject) {
        onError(manager.projectLibrary.currentClip)
    }
}
