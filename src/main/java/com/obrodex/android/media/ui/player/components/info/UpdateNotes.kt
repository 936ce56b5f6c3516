/*
 * Adds a suspending extension on MediaInfoPanelViewModel that passes a media item's new notes to
 * mediaRepository for saving.
 */
package com.obrodex.android.media.ui.player.components.info

import android.content.Context
import unnamed.UnaryFunction

/**
 * Update notes
 */
suspend fun MediaInfoPanelViewModel.updateNotes(context: Context, mediaId: String, newNotes: String, result: UnaryFunction) {
    // The result callback is handed on unchanged, and this function itself returns nothing.
    mediaRepository.updateNotes(context, mediaId, newNotes, result)
}
