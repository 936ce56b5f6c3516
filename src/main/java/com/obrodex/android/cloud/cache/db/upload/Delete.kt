/*
 * Deletes by clip id and proxy flag through UploadClipDao's own delete.
 */
package com.obrodex.android.cloud.cache.db.upload

suspend fun UploadClipDao.delete(clipId:String, isProxy:Boolean) = delete(clipId, isProxy)
