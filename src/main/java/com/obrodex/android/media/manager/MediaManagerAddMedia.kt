/*
 * Imports media from a content Uri into the current project, or reuses the stored record when it
 * already exists, then passes that record to generateProxyFile along with the result callback. A
 * newly imported record is added to the repository and the media list is refreshed with
 * updateMedias before proxy generation starts.
 */
package com.obrodex.android.media.manager

import android.content.Context
import android.net.Uri

suspend fun MediaManager.addMediaFromUri(
    uri: Uri,
    context: Context,
    result: (
        cameraId: String,
        name: String,
        volumeId: String,
        duration: Long,
        width: Int,
        height: Int,
        frameRate: String,
        displayName: String,
        directoryLocation: String,
        thumbnailUri: String,
        size: Long,
        isProxy: Boolean,
    ) -> Unit,
) {
    val currentProjectId = getCurrentProject()
    // first() throws if no media in the current project has this exact Uri string, so this branch
    // depends on the existence check passing.
    if (mediaRepository.isMediaUriExists(uri.toString(), currentProjectId)) {
        val mediaX = mediaRepository.getAllMedias(getCurrentProject()).first {
            it.uri == uri.toString()
        }
        generateProxyFile(
            context = context,
            media = mediaX,
            result = result,
        )
    } else {
        val mediaData =
            mediaImporter.getMediaDataFromDocumentUri(
                context = context,
                uri = uri,
                connected = true,
                project = getCurrentProject(),
            )
        // If the importer returns null, the function ends without calling result.
        if (mediaData != null) {
            if (mediaRepository.isMediaUriExists(uri.toString(), mediaData.directoryLocation)) {
                // If no media matches the display name, the function returns without generating a
                // proxy or calling result.
                val mediaX = mediaRepository.getMediaByProjectAndName(projectId = getCurrentProject(), name = mediaData.displayName)
                    ?: return
                generateProxyFile(
                    context = context,
                    media = mediaX,
                    result = result,
                )
            } else {
                mediaRepository.addMedia(mediaData)
                updateMedias()
                generateProxyFile(
                    context = context,
                    media = mediaData,
                    result = result,
                )
            }
        }
    }
}
