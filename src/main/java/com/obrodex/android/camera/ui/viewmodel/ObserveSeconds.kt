/*
 * Forwards each seconds setting to updateSeconds, which turns it into a labelled slider item.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeSeconds() {
    settings.secondsFlow().collectLatest {
        updateSeconds(it)
    }
}
