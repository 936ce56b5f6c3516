/*
 * Re-emits each clipUploadInfoFlow value into clipUploadFlow, suspending until collection ends.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CameraScreenViewModel.startCollecting51() {
    clipUploadInfoFlow.collectLatest {
        clipUploadFlow.emit(it)
    }
}
