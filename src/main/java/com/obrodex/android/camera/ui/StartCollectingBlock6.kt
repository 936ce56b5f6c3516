package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

// Whenever either flow emits, the current camera info is read again and applied.
internal suspend fun CameraScreenViewModel.startCollectingBlock6(scope: CoroutineScope) {
    // drop(1) skips only the first emission of the merged stream; collectLatest abandons an
    // unfinished update.
    merge(
        camera.cameraInfo,
        camera.settingsFlow
    ).drop(1)
        .collectLatest { updateCameraInfo(camera.cameraInfo.value) }
}
