package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

// forward focus state changes (the initial value is skipped)
internal suspend fun RemoteControllerCameraModel.linkedCollector12() {
    // collectLatest cancels a step still running when a newer focus state arrives.
    state.focusState.drop(1).collectLatest { linkedCollector12Step(this) }
}
