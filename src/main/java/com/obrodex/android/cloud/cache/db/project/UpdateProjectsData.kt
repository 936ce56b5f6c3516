/*
 * Forwards a user's new projects and a library id unchanged to ProjectDao's own
 * updateProjectsData.
 */
package com.obrodex.android.cloud.cache.db.project

suspend fun ProjectDao.updateProjectsData(
    userEmail: String,
    newProjects: List<Project>,
    libraryId: String
) =
    updateProjectsData(userEmail, newProjects, libraryId)
