/*
 * Sends the thumbnail bytes unchanged through singleUpload under the given id.
 */
package com.obrodex.android.cloud.api.upload

internal suspend fun CloudUpload.uploadThumbnail(id: String, thumbnail: ByteArray) =
    singleUpload(id, thumbnail)
