/*
 * Sends the given request through httpClient() and swallows any exception, so a failed cancel
 * never reaches the caller.
 */
package com.obrodex.android.cloud.api.upload

import R6.A_2

internal suspend fun CloudUpload.cancelUploadRequest(request: A_2) {
    try {
        httpClient().a(request).e()

    } catch (_: Exception) {
        // Ignore failed cancel
    }
}
