/*
 * Forwards one UploadClip to UploadClipDao's own addClip, since Kotlin prefers a member over an
 * extension.
 */
package com.obrodex.android.cloud.cache.db.upload

suspend fun UploadClipDao.addClip(uploadClip: UploadClip) = addClip(uploadClip)
