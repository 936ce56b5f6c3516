package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import kotlinx.coroutines.flow.update

/** Toggles the passphrase visibility flag via an atomic update. */
fun toggleShowPassphrase(viewModel: LiveStreamViewModel) {
    // Lost toggles can't happen: update re-applies the negation after conflicting writes.
    viewModel.showPassphrase.update { !it }
}
