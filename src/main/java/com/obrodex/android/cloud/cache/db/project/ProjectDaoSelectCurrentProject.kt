package com.obrodex.android.cloud.cache.db.project

/** Suspend block that runs [ProjectDaoDefaults.selectCurrentProject] for this DAO. */
internal fun ProjectDao.selectCurrentProjectBlock(
    userEmail: String,
    volumeId: String,
    projectId: String,
): suspend () -> CameraModel? = {
    ProjectDaoDefaults.selectCurrentProject(this, userEmail, volumeId, projectId)
}
