/*
 * Both functions pass a clip id straight to an upload manager call: cancelOriginal for the
 * internal one, cancel for the public one.
 */
package com.obrodex.android.media.model

internal suspend fun UploadModel.cancelClipOriginalUpload(clipId: String) {
    uploadManager.cancelOriginal(clipId)
}

suspend fun UploadModel.cancelClipUpload(clipId: String) {
    uploadManager.cancel(clipId)
}
