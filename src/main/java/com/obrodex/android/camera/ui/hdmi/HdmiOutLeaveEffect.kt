/*
 * Stops collection with closeNdiOut set, waits 500 ms, then restarts it.
 */
package com.obrodex.android.camera.ui.hdmi

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.leaveHdmiOutScreen(
    viewModel: HdmiOutViewModel,
    isLeaving: MutableState<Boolean>
) {
    viewModel.stopCollecting(closeNdiOut = true)
    delay(500)
    // isLeaving is read after the delay, so a leave during the wait skips the restart.
    if (!isLeaving.value) {
        viewModel.startCollecting()
    }
}
