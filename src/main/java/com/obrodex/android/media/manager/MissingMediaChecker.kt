/*
 * Finds media of the current project whose source is gone or trashed, and removes them together
 * with their proxy files. Imported items with a document URI are checked through o36; the rest are
 * queried through the content resolver for IS_TRASHED. Removal, refresh and proxy deletion run in
 * a coroutine launched on the manager's scope, so run may return first.
 */
package com.obrodex.android.media.manager

import android.content.Context
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.net.toUri
import kotlinx.coroutines.launch
import unnamed.MediaData
import unnamed.Result
import unnamed.o36

internal class MissingMediaChecker(
    private val mediaManager: MediaManager,
    private val context: Context
) {
    suspend fun run() {
        val mediaRepository = mediaManager.mediaRepository
        val project = mediaManager.getCurrentProject()
        val medias = mediaRepository.getAllMedias(project)
        val missingMedias = mutableListOf<MediaData>()

        medias.forEach { mediaItem ->
            val mediaUri = mediaItem.uri
            // Only items with a document URI and imported equal to 1 take the o36 check; all
            // others, including non-imported document URIs, go to the query.
            if (DocumentsContract.isDocumentUri(context, mediaUri.toUri()) && mediaItem.imported == 1) {
                if (!o36.d(context, mediaUri.toUri()).c()) {
                    missingMedias.add(mediaItem)
                }
            } else {
                try {
                    context.contentResolver.query(
                        mediaUri.toUri(),
                        arrayOf(MediaStore.MediaColumns.IS_TRASHED),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        val trashedColumn =
                            cursor.getColumnIndex(MediaStore.MediaColumns.IS_TRASHED)
                        // An empty cursor counts as missing, and so does a row whose IS_TRASHED is
                        // 1; if the column is absent, the item is kept.
                        if (cursor.count == 0) {
                            missingMedias.add(mediaItem)
                        } else {
                            while (cursor.moveToNext()) {
                                if (trashedColumn != -1) {
                                    if (cursor.getInt(trashedColumn) == 1) {
                                        missingMedias.add(mediaItem)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: SecurityException) {
                    // A query refused with SecurityException or rejected with
                    // IllegalArgumentException is treated as a missing media.
                    e.printStackTrace()
                    missingMedias.add(mediaItem)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    missingMedias.add(mediaItem)
                }
            }
        }
        if (missingMedias.isNotEmpty()) {
            mediaManager.scope.launch(mediaManager.ioDispatcher + mediaManager.errorHandler) {
                // Rows are deleted before updateMedias and updateLastMedia run, so both refreshes
                // no longer see the removed items.
                mediaManager.mediaRepository.deleteMedias(missingMedias.map { it.mediaId })
                mediaManager.updateMedias()
                mediaManager.updateLastMedia()

                // Remove the proxy files left behind by the missing medias
                missingMedias.filter {
                    it.proxyUri != null
                }.forEach { mediaItem ->
                    val mediaUtils = mediaManager.mediaImporter
                    // The filter ensures proxyUri is non-null here; a failed delete is only logged
                    // and does not stop the remaining deletions.
                    when (val result = mediaUtils.deleteFile(context, mediaItem.proxyUri!!)) {
                        is Result.Error -> result.exception.printStackTrace()
                        is Result.Success -> Unit
                    }
                }
            }
        }
    }
}
