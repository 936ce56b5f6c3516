/*
 * Looks for a proxy file for each media in the current project that lacks one, and records every
 * proxy it finds. With a valid recording path, names are looked up as children of the folder URI
 * resolved from that path; otherwise the importer resolves them as file paths. Found proxies are
 * collected as copies. They are then written, and the media refreshed, in a coroutine launched on
 * the manager's scope, so run can return before those writes finish.
 */
package com.obrodex.android.media.manager

import android.content.Context
import android.net.Uri
import com.obrodex.android.library.utils.MediaUtils
import com.obrodex.android.utils.FileUtils
import kotlinx.coroutines.launch
import unnamed.MediaData

internal class MediaPathResolver(
    private val mediaManager: MediaManager,
    private val context: Context
) {
    suspend fun run() {
        val mediaRepository = mediaManager.mediaRepository
        val project = mediaManager.getCurrentProject()
        val medias = mediaRepository.getAllMedias(project)
        val mediaUtils = mediaManager.mediaImporter
        val noProxyMedias = mutableListOf<MediaData>()

        val recordingConfig = mediaUtils.recordingConfig
        if (recordingConfig.isPathValid()) {
            val mediaFolderUri =
                FileUtils.resolveFolderUri(context, Uri.parse(recordingConfig.pathHolder.isLoading.value as String), false)
            // If no folder URI results, the loop is skipped, the list stays empty and no update is
            // launched.
            if (mediaFolderUri != null) {
                for (media in medias) {
                    if (media.proxyUri == null) {
                        // A media with displayName "clip" and extension "mp4" is looked up as the
                        // child "clip.mp4"; media that already have a proxyUri are skipped.
                        val proxyUri = MediaUtils.findChildUri(context,
                            mediaFolderUri,
                            "${media.displayName}.${media.extension}"
                        )
                        proxyUri?.let {
                            val updatedMedia = media.copy(proxyUri = it)
                            noProxyMedias.add(updatedMedia)
                        }
                    }
                }
            }
        } else {
            for (media in medias) {
                if (media.proxyUri == null) {
                    val proxyUri = mediaUtils.resolveFilePath(
                        context,
                        "${media.displayName}.${media.extension}"
                    )
                    proxyUri?.let {
                        val updatedMedia = media.copy(proxyUri = it)
                        noProxyMedias.add(updatedMedia)
                    }
                }
            }
        }

        if (noProxyMedias.isNotEmpty()) {
            // All proxy updates run before updateMedias, so the refresh sees the new URIs;
            // failures go to the manager's errorHandler.
            mediaManager.scope.launch(mediaManager.ioDispatcher + mediaManager.errorHandler) {
                noProxyMedias.forEach { media ->
                    mediaManager.mediaRepository.updateMediaProxyCreated(media)
                }
                mediaManager.updateMedias()
            }
        }
    }
}
