/*
 * Forwards context and mediaId unchanged to the view model's loadInfo.
 */
package com.obrodex.android.media.ui.player.components.info

import android.content.Context

internal fun loadMediaInfo(viewModel: MediaInfoPanelViewModel, context: Context, mediaId: String) {
    viewModel.loadInfo(context, mediaId)
}
