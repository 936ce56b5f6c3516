/*
 * Copies each frame-dropped flag from the repository flow into frameDroppedVisible as it arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState1() {
    repository.frameDroppedFlow().collectLatest { frameDropped ->
        frameDroppedVisible.set(frameDropped)
    }
}
