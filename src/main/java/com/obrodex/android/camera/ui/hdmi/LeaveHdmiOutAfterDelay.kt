package com.obrodex.android.camera.ui.hdmi

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel
import kotlinx.coroutines.delay

internal suspend fun leaveHdmiOutAfterDelay(
    viewModel: HdmiOutViewModel,
    isLeaving: MutableState<Boolean>,
) {
    viewModel.setLeaving(true)
    delay(500L)
    // After 500 ms, finishLeaving runs only if isLeaving is still true; otherwise leaving is
    // left set.
    if (isLeaving.value) {
        viewModel.finishLeaving()
    }
}
