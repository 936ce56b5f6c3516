/*
 * Appends project info for every selected report of every cloud project in the current state to
 * the caller's list.
 */
package com.obrodex.android.media.model

import com.obrodex.android.rest.models.CloudProject

suspend fun MediaModel.onCloudProjectsRequested(cloudClipsList: MutableList<CloudProject>) {
    val cloudProjects = cloudModel.projectState.projectList.value
    for (project in cloudProjects) {
        for (report in project.reports) {
            // Unselected reports are left out.
            if (report.isSelected) {
                cloudClipsList.add(getCloudProjectInfo(project.id, report))
            }
        }
    }
}
