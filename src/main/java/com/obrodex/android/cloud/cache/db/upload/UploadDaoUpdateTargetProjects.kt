package com.obrodex.android.cloud.cache.db.upload

import com.obrodex.android.cloud.cache.db.project.CameraModel

/** Suspend block that runs [UploadClipDaoDefaults.updateTargetProjects] for this DAO. */
internal fun UploadDao.updateTargetProjectsBlock(clipId: String, isProxy: Boolean, projects: List<CameraModel>): suspend () -> Unit = {
    UploadClipDaoDefaults.updateTargetProjects(this, clipId, isProxy, projects)
}
