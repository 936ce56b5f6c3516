package com.obrodex.android.cloud.api.upload

import R6.A_2

// Upload 1 data
internal suspend fun CloudUpload.singleUploadRequest(request: A_2): Boolean {
    try {
        httpClient().a(request).e().close()

    } catch (_: Exception) {
        // Ignore the upload error
    }
    // Always true, because a failed request is swallowed above.
    return true
}
