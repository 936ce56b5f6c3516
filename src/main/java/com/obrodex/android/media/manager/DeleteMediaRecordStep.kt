/*
 * Deletes one media record by id and refreshes the list, leaving the last media as it was.
 */
package com.obrodex.android.media.manager

internal suspend fun MediaManager.deleteMediaRecordStep(id: String) {
    mediaRepository.deleteMedia(id)
    updateMedias()
}
