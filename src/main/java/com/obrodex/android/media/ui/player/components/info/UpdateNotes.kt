package com.obrodex.android.media.ui.player.components.info

import android.content.Context

/**
 * Update notes
 */
suspend fun MediaInfoPanelViewModel.updateNotes(context: Context, mediaId: String, newNotes: String, result: y6.d_2) {
    // Completion is reported through result, not returned to the caller.
    mediaModel.setNotes(context, mediaId, newNotes, result)
}
