/*
 * Passes each recording flag from the HwCamController flow to FlowUtils.applyFlag with
 * recordingState; a newer flag cancels any unfinished handling.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.flow.collectLatest
import util.FlowUtils

private suspend fun CameraScreenViewModel.observeHwCamR0() {
    (hwCamControllerHolder.provider.get() as HwCamController).recordingFlow.collectLatest { isRecording -> FlowUtils.applyFlag(isRecording, recordingState, null) }
}
