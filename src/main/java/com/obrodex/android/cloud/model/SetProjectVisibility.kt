/*
 * Shows or hides a project in the library by its id.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private fun CloudProjectsModel.setProjectVisibility(projectId: String, isVisible: Boolean) {
    manager.projectLibrary.showOrHideProject(projectId, isVisible)
}
