/*
 * Sets the library's current project to the matching loaded project's name and id, or to null when
 * nothing matches.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private suspend fun CloudProjectsModel.setCurrentProject(projectId: String?) {
    manager.projectLibrary.setCurrentProject(
        projectId?.let { id -> projectsFlow.value.find { it.id == id }?.let { Pair(it.name, it.id) } }
    )
}
