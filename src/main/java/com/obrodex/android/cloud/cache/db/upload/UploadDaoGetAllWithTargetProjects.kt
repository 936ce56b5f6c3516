package com.obrodex.android.cloud.cache.db.upload

/** Suspend block that runs [UploadClipDaoDefaults.getAllWithTargetProjects] for this DAO. */
internal fun UploadDao.getAllWithTargetProjectsBlock(): suspend () -> List<UploadClipWithProjects> = {
    UploadClipDaoDefaults.getAllWithTargetProjects(this)
}
