/*
 * Sets histogramVisible from each flag emitted on the overlay's events flow.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState17() {
    overlay.events.collectLatest { visible ->
        histogramVisible.set(visible)
    }
}
