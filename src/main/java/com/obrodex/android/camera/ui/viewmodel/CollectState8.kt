/*
 * Stores each zoom value from the repository flow in zoomValue.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState8() {
    repository.zoomFlow().collectLatest { value ->
        zoomValue.value = value
    }
}
