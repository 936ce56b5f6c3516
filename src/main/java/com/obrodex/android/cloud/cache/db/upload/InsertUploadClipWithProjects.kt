/*
 * Passes an UploadClipWithProjects unchanged to UploadClipDao's own insertUploadClipWithProjects.
 */
package com.obrodex.android.cloud.cache.db.upload

suspend fun UploadClipDao.insertUploadClipWithProjects(
    uploadClipWithProjects: UploadClipWithProjects,
) =
    insertUploadClipWithProjects(uploadClipWithProjects)
