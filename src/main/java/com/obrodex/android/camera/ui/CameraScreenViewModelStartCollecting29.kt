/*
 * Refreshes the displayed timelapse information whenever either source changes, but only while
 * timelapse is enabled.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

internal suspend fun CameraScreenViewModel.collectLocalDeviceModel(isLocalDeviceModel: Boolean) {
    // Either source changing triggers a refresh; the emitted value itself is not used.
    merge(timelapseEnabledFlow, timelapseHolder.stateFlow).collectLatest {
        if (timelapseEnabledFlow.value) {
            // Non-local devices reapply the current camera state; a local device only replaces the
            // pair's first element and keeps its second.
            if (!isLocalDeviceModel) {
                applyCameraState(cameraStateSource.stateFlow.value)
            } else {
                pairState.update {
                    Pair(timelapseHolder.stateFlow.value.shortDescription, pairState.value.second)
                }
            }
        }
    }
}
