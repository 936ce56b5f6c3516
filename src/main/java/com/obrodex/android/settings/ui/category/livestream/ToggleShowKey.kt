package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.update

/**
 * Inverts showKey through update, so concurrent toggles each take effect.
 */
fun LiveStreamViewModel.toggleShowKey() {
    val _sv = showKey
    _sv.update { cur -> !cur }
}
