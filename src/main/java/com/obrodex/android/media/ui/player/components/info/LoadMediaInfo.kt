package com.obrodex.android.media.ui.player.components.info

import android.content.Context

// Effect in MediaInfoPanel that loads the media info
private fun loadMediaInfo(
    viewModel: MediaInfoPanelViewModel,
    context: Context,
    mediaId: String
): Unit = viewModel.loadMediaInfo(context, mediaId)
