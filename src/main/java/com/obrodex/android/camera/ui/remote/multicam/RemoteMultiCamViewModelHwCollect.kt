/*
 * Adds a coroutine that mirrors the hardware controller's livestream info into
 * liveStreamInfoState.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

//HW Remote Camera

fun RemoteMultiCamViewModel.addHwCollect() {
    // The job runs in viewModelScope, so it ends when the view model is cleared.
    viewModelScope.launch {
        (remoteControl.controller.get() as RemoteHwControllerCameraModel).livestreamInfoFlow.collectLatest {
            liveStreamInfoState.value = it
        }
    }
}
