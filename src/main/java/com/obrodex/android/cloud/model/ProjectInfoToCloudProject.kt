/*
 * Converts a library ProjectInfo into a CloudProject through toCloudProject.
 */
package com.obrodex.android.cloud.model

import unnamed.ProjectInfo

internal suspend fun CloudProjectsModel.projectInfoToCloudProject(projectInfo: ProjectInfo): CloudProject {
    return projectInfo.toCloudProject()
}
