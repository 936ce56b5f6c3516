package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.update

fun LiveStreamViewModel.toggleShowPassphrase() {
    val _sv = showPassphrase
    // Flips showPassphrase through update's compare-and-set retry, so racing calls each take effect.
    _sv.update { cur -> !cur }
}
