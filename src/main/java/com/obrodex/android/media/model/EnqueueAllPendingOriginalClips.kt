/*
 * Re-enqueues, through uploadClipsByIds, every pending and uncompleted project of each media
 * returned by getMediasWithProxyOnlyUpload.
 */
package com.obrodex.android.media.model

import android.net.Uri

suspend fun UploadModel.enqueueAllPendingOriginalClips() {
    // enqueue every project upload that is pending and not yet completed
    val proxies = mediaManager.getMediasWithProxyOnlyUpload()
    proxies.forEach { media ->
        media.projects.forEach { project ->
            if (project.pending && !project.completed) {
                // Each matching project gets its own call with a single requestId, so one media
                // with several matching projects is enqueued several times.
                uploadClipsByIds(
                    media.id,
                    null,
                    Uri.parse(media.uri),
                    setOf(project.requestId),
                )
            }
        }
    }
}
