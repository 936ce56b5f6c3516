/*
 * Sets the notes flag on a stored media item, doing nothing when the id is not found.
 */
package com.obrodex.android.library.repository

internal suspend fun MediaRepository.updateHasNotes(
    mediaId: String,
    hasNotes: Boolean,
) {
    val mediaData = mediaDao.getById(mediaId) ?: return
    val updatedMediaData = mediaData.copy(hasNotes = hasNotes)
    mediaDao.update(updatedMediaData)
}
