/*
 * Hands new project libraries for one user and organization straight to ProjectLibraryDao's own
 * updateProjectLibrariesData.
 */
package com.obrodex.android.cloud.cache.db.project

suspend fun ProjectLibraryDao.updateProjectLibrariesData(
    userEmail: String,
    organizationId: String,
    newProjectLibraries: List<ProjectLibrary>
) =
    updateProjectLibrariesData(userEmail, organizationId, newProjectLibraries)
