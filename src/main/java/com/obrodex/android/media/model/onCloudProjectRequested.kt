/*
 * Finds a report with the given project id in the cloud state and returns its project info.
 */
package com.obrodex.android.media.model

import unnamed.RestResponse
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudProject

suspend fun MediaModel.onCloudProjectRequested(projectId: String): RestResponse<CloudProject?> {
    for (projectList in cloudModel.projectState.projectList.value) {
        val report = projectList.reports.find { it.projectId == projectId }
        report?.let {
            // The first match wins, and later lists are not searched.
            return RestResponse(RestResult.OK, getCloudProjectInfo(projectList.id,report))
        }
    }
    // Reached only when no report matches the id.
    return RestResponse(RestResult.NOT_FOUND, null)
}
