/*
 * Forwards each auto-focus setting to updatePointActive, so pointActive follows that setting while
 * this suspends.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observePointActive() {
    settings.autoFocusFlow().collectLatest {
        updatePointActive(it)
    }
}
