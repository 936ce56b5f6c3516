package com.obrodex.android.media.ui.player.components.info

import android.content.Context

/**
 * Stores the good-take flag of the given media item.
 */
suspend fun MediaInfoPanelViewModel.updateGoodTake(context: Context, mediaId: String, goodTake: Boolean, result: y6.d_2) {
    // The outcome is reported through result rather than a return value.
    mediaModel.setGoodTake(context, mediaId, goodTake, result)
}
