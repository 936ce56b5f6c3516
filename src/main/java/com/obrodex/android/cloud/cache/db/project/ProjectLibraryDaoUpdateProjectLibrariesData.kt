package com.obrodex.android.cloud.cache.db.project

/** Suspend block that runs [ProjectDaoDefaults.updateProjectLibrariesData] for this DAO. */
internal fun ProjectMetadataDao.updateProjectLibrariesDataBlock(userEmail: String, organizationId: String, newProjectLibraries: List<ProjectLibrary>): suspend () -> Unit = {
    ProjectDaoDefaults.updateProjectLibrariesData(this, userEmail, organizationId, newProjectLibraries)
}
