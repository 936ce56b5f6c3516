package com.obrodex.android.media.model

/**
 * Cancelling is handed straight to the upload manager, keyed by clip id.
 */
suspend fun UploadModel.cancelClipUpload(clipId: String) {
    uploadManager.cancel(clipId)
}
