package com.obrodex.android.media.ui.player.components.info

/**
 * Records whether the given media item now has notes.
 */
suspend fun MediaInfoPanelViewModel.updateNotesSuccess(mediaId: String, hasNotes: Boolean) {
    // Goes to the cloud repository directly rather than through a mediaModel setter.
    mediaModel.mediaCloudRepository.updateNotesSuccess(mediaId, hasNotes)
}
