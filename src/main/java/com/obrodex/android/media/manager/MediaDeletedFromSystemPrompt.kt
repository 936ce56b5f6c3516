/*
 * Removes the media with this id from the repository and refreshes the media list. It also
 * refreshes the last media when that media was the current one.
 */
package com.obrodex.android.media.manager

internal class MediaDeletedFromSystemPrompt(
    private val manager: MediaManager,
    private val id: String,
) {
    suspend fun run() {
        manager.mediaRepository.deleteMedia(id)
        manager.updateMedias()
        val currentMedia = manager.lastMedia.currentMedia
        if (currentMedia.value?.id == id) {
            manager.updateLastMedia()
        }
    }
}
