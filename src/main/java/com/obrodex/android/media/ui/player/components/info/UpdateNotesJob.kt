/*
 * Passes new notes text for a mediaId that may be null to the media model's updateNotes, which
 * reports back through the result callback.
 */
package com.obrodex.android.media.ui.player.components.info

import android.content.Context

internal class UpdateNotesJob(
    private val viewModel: MediaInfoPanelViewModel,
    private val context: Context,
    private val mediaId: String?,
    private val newNotes: String,
    private val result: (String?) -> Unit
) {

    suspend operator fun invoke() = viewModel.mediaModel.updateNotes(context, mediaId, newNotes, result)
}
