package com.obrodex.android.cloud.cache.db.project

/** Suspend block that runs [ProjectDaoDefaults.updateProjectsData] for this DAO. */
internal fun ProjectDao.updateProjectsDataBlock(userEmail: String, newProjects: List<CameraModel>, libraryId: String): suspend () -> Unit = {
    ProjectDaoDefaults.updateProjectsData(this, userEmail, newProjects, libraryId)
}
