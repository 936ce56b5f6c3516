/*
 * Records in the repository whether the given media item now has notes, using setHasNotes with a
 * mediaId that may be null.
 */
package com.obrodex.android.media.ui.player.components.info

internal class UpdateNotesSuccessJob(
    private val viewModel: MediaInfoPanelViewModel,
    private val mediaId: String?,
    private val hasNotes: Boolean
) {
    suspend operator fun invoke() = viewModel.mediaModel.repository.setHasNotes(mediaId, hasNotes)
}
