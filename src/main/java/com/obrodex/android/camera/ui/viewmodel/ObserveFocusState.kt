/*
 * Forwards each focus state from the camera controls to updateFocusState until this coroutine is
 * cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeFocusState() {
    cameraControls.focusStateFlow().collectLatest {
        updateFocusState(it)
    }
}
