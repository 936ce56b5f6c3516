package com.obrodex.android.cloud.cache.db.upload

/** Suspend block that runs [UploadClipDaoDefaults.delete] for this DAO. */
internal fun UploadDao.deleteBlock(clipId: String, isProxy: Boolean): suspend () -> Any? = {
    UploadClipDaoDefaults.delete(this, clipId, isProxy)
}
