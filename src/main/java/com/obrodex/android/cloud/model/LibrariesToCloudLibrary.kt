package com.obrodex.android.cloud.model

internal suspend fun CloudProjectsModel.librariesToCloudLibrary() {
    // Replaces the whole group list on each call, keeping the library order and nesting.
    _projectGroups.value = manager.projectLibrary.projects.map { library ->
        CloudLibrary(
            id = library.id,
            name = library.name,
            isOwnedByMe = library.isOwnedByMe,
            projects = library.projects.map { project -> projectInfoToCloudProject(project) },
        )
    }
}
