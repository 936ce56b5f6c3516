/*
 * Returns file info JSON for a clip, or null when its id cannot be resolved.
 */
package com.obrodex.android.media.model

import android.net.Uri

suspend fun UploadModel.onClipInfoAsJsonRequested(
    clipId: String?,
    uri: Uri,
    isProxy: Boolean
): String? {
    // A given clipId wins; the uri lookup runs only when clipId is null.
    val id = clipId
        ?: mediaManager.getMediaWithDetails(uri.toString(), isProxy, copyIfNeeded = false)?.id
    return if (id == null) {
        null
    } else {
        getFileInfoJson(id, isProxy)
    }
}
