package com.obrodex.android.cloud.cache.db.upload

/** Suspend block that runs [UploadClipDaoDefaults.addClip] for this DAO. */
internal fun UploadDao.addClipBlock(uploadClip: UploadClip): suspend () -> Any? = {
    UploadClipDaoDefaults.addClip(this, uploadClip)
}
