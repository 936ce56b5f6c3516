/*
 * Looks up the media for a clip URI and returns its id, or null.
 */
package com.obrodex.android.media.model

suspend fun UploadModel.onClipIdRequested(clipUri: String, isProxy: Boolean): String? {
    val entry = mediaManager.getMediaWithDetails(clipUri, isProxy, copyIfNeeded = false)
    return entry?.id
}
