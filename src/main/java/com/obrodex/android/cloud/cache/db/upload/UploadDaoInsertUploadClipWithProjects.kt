package com.obrodex.android.cloud.cache.db.upload

/** Suspend block that runs [UploadClipDaoDefaults.insertUploadClipWithProjects] for this DAO. */
internal fun UploadDao.insertUploadClipWithProjectsBlock(uploadClipWithProjects: UploadClipWithProjects): suspend () -> Unit = {
    UploadClipDaoDefaults.insertUploadClipWithProjects(this, uploadClipWithProjects)
}
