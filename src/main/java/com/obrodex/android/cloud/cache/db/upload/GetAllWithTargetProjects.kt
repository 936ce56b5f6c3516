/*
 * Returns whatever UploadClipDao's own getAllWithTargetProjects yields, adding nothing.
 */
package com.obrodex.android.cloud.cache.db.upload

suspend fun UploadClipDao.getAllWithTargetProjects(
) = getAllWithTargetProjects()
