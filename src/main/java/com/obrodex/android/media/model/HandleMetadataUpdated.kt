package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.entity.BmdMetadata

/**
 * Handle when metadata is updated for a clip.
 */
internal suspend fun UploadModel.handleMetadataUpdated(
    media: BmdMediaItem,
    metadata: BmdMetadata,
) {
    // Nothing more to do if the upload manager handled the clip
    val shouldReset = uploadManager.resetClipUpload(clipId = media.id)
    // When the upload manager reports a reset, no project paths are updated for this clip.
    if (shouldReset) return

    // Get the good take flag and the notes of the clip
    val (isGoodTake, enableNotes) = infoManager.getIsGoodTakeAndNotes(context, media)

    // Projects are only updated for 'APPLE_IS_GOOD' and 'APPLE_LOG_NOTE' changes
    val isClipAdded = metadata == BmdMetadata.APPLE_IS_GOOD
    val isClipRemoved = metadata == BmdMetadata.APPLE_LOG_NOTE

    // A clip unknown to the media manager leaves every project untouched.
    val clipInfo = mediaManager.getMedia(media.id) ?: return
    val projectLibraryManager = cloudManager.projectLibraryManager

    clipInfo.projects.forEach {
        // A project missing from the library is skipped; the remaining projects are still
        // processed.
        val project = projectLibraryManager.clips.firstOrNull { info ->
            info.id == it.projectId
        } ?: return@forEach

        // Proxy and original are handled independently, so a project including both gets two
        // updates, each with its own volume path and source URI.
        if (it.includeProxy && (isClipAdded || isClipRemoved)) {
            val serverFullPath = project.buildVolumePath(
                displayName = media.fileName,
                isProxy = true,
            )

            // 1. Update is_good_take and enable_notes
            projectLibraryManager.setProjectEnabled(
                filePath = serverFullPath,
                enableMarker = enableNotes,
                enableGoodTakes = isGoodTake,
            )

            // 2. Update file info attribute
            val fileInfoJson = UploadModel.getFileInfoJson(this, media.id, true)
            // Without file info only the good-take and notes flags are sent for the proxy.
            if (fileInfoJson != null) {
                uploadManager.updateFileInfoAttribute(
                    serverFullPath = media.fileName,
                    contentUrl = Uri.parse(media.proxyUri),
                    isProxy = true,
                    fileInfoJson = fileInfoJson,
                    project = project,
                )
            }
        }

        if (it.includeOriginal && (isClipAdded || isClipRemoved)) {
            val serverFullPath = project.buildVolumePath(
                displayName = media.fileName,
                isProxy = false,
            )

            //1. Update is_good_take and enable_notes
            projectLibraryManager.setProjectEnabled(
                filePath = serverFullPath,
                enableMarker = enableNotes,
                enableGoodTakes = isGoodTake,
            )

            // 2. Update file info attribute
            val fileInfoJson = UploadModel.getFileInfoJson(this, media.id, false)
            fileInfoJson?.let { info ->
                uploadManager.updateFileInfoAttribute(
                    serverFullPath = media.fileName,
                    contentUrl = Uri.parse(media.uri),
                    isProxy = false,
                    fileInfoJson = info,
                    project = project,
                )
            }
        }
    }
}
