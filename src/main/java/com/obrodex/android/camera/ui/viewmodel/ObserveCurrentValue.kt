/*
 * Forwards every focus value from the camera controls to updateCurrentValue until this coroutine
 * is cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeCurrentValue() {
    cameraControls.valueFlow().collectLatest {
        updateCurrentValue(it)
    }
}
