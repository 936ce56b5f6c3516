package com.obrodex.android.media.ui.player.components.info

import android.content.Context
import unnamed.UnaryFunction

/**
 * Stores the good-take flag of the given media item.
 */
suspend fun MediaInfoPanelViewModel.updateGoodTake(context: Context, mediaId: String, goodTake: Boolean, result: UnaryFunction) {
    // The outcome is reported through result rather than a return value.
    mediaRepository.updateGoodTake(context, mediaId, goodTake, result)
}
