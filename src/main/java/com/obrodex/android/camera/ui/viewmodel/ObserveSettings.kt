/*
 * Pushes each stored points value into updateSliderItems until this coroutine is cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeSettings() {
    settings.pointsFlow().collectLatest {
        updateSliderItems(it)
    }
}
