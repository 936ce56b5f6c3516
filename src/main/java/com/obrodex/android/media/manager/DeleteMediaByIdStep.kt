/*
 * Deletes one media record and refreshes the list, also refreshing the last media when that record
 * was it.
 */
package com.obrodex.android.media.manager

internal suspend fun MediaManager.deleteMediaByIdStep(id: String) {
    mediaRepository.deleteMedia(id)
    updateMedias()
    if (_lastMedia.value?.id == id) updateLastMedia()
}
