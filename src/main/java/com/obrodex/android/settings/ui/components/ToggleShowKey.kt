package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import kotlinx.coroutines.flow.update

/** Toggles the key visibility flag via an atomic update. */
fun toggleShowKey(viewModel: LiveStreamViewModel) {
    // update retries on concurrent writes, so simultaneous toggles each flip once.
    viewModel.showKey.update { !it }
}
