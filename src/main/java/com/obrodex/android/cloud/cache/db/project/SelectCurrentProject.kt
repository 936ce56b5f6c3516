/*
 * Passes user email, volume id and project id unchanged to ProjectDao's own selectCurrentProject.
 */
package com.obrodex.android.cloud.cache.db.project

suspend fun ProjectDao.selectCurrentProject(
    userEmail: String,
    volumeId: String,
    projectId: String
) =
    selectCurrentProject(userEmail, volumeId, projectId)
