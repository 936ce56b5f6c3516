/*
 * Forwards the cancel-all request to the model's upload manager and suspends until it returns.
 */
package com.obrodex.android.media.model

internal suspend fun UploadModel.cancelAllUploads() {
    uploadManager.cancelAllUploads()
}
