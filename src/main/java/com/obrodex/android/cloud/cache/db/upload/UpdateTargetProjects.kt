/*
 * Narrows each Project to ProjectEntity, then hands the list, clip id and proxy flag to
 * UploadClipDao's updateTargetProjects.
 */
package com.obrodex.android.cloud.cache.db.upload

import com.obrodex.android.cloud.cache.db.project.Project
import com.obrodex.android.cloud.cache.db.project.ProjectEntity

suspend fun UploadClipDao.updateTargetProjects(clipId: String, isProxy: Boolean, projects: List<Project>) {
    // Any element that is not a ProjectEntity throws ClassCastException, and an empty list passes
    // through empty.
    updateTargetProjects(clipId, isProxy, projects.map { it as ProjectEntity })
}
