/*
 * Sends the info string's bytes, using Kotlin's default UTF-8 encoding, through singleUpload under
 * the given id.
 */
package com.obrodex.android.cloud.api.upload

internal suspend fun CloudUpload.uploadFileInfo(id: String, fileInfo: String) =
    singleUpload(id, fileInfo.toByteArray())
