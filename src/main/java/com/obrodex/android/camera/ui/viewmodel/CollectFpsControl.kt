package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun HdmiOutViewModel.collectFpsControl() {
    // Any change of the camera state or of the flag refreshes the FPS control
    merge(cameraStateSource.repository().cameraState(), settings.flag).collectLatest {
        // The emitted values are ignored; updateFpsControl rereads both current values itself.
        updateFpsControl()
    }
}
