package com.obrodex.android.media.ui.player.components

import com.obrodex.android.media.ui.player.PlayerScreenViewModel

// Reference to hideUploadPopup used by UploadPopup
private fun PlayerTopToolbarHideUploadPopup(viewModel: PlayerScreenViewModel): () -> Unit =
    viewModel::hideUploadPopup
