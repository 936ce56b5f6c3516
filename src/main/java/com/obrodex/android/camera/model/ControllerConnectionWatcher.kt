/*
 * Keeps a set of forwarding coroutines running only while the controller is both enabled and
 * connected. Any emission from either of those two flows stops the current forwarders and, if both
 * conditions still hold, starts a fresh set in the model's scope. Each forwarder watches one local
 * state flow, skips the value it holds at launch with drop(1), and sends later changes to the
 * controller tagged as LOCAL. The running jobs are shared through model.jobs, which is emptied
 * before each restart.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal suspend fun watchControllerConnection(model: RemoteControllerCameraModel) {
  val controllerStateFlows = model.commands.controllerStateFlows
  merge(
    controllerStateFlows.connection,
    controllerStateFlows.controllerEnabled,
  ).collectLatest {
    // The current values of both flows are read here rather than the emitted item, so the check
    // sees the latest pair whichever flow fired.
    if (controllerStateFlows.controllerEnabled.value && controllerStateFlows.connection.value?.isConnected == true) {
      // Cancelling first keeps a repeated connected emission from leaving two forwarders running
      // for the same value.
      model.jobs.forEach { it.cancel() }
      model.jobs.clear()
      // Forward local camera state changes to the linked controller
      with(model.scope) {
        model.jobs += launch { collectLinkedSourceValueBasedOnParams(model) }
        model.jobs += launch { collectLinkedIso(model) }
        model.jobs += launch { collectLinkedGain(model) }
        model.jobs += launch { collectLinkedShutterSpeed(model) }
        model.jobs += launch { collectLinkedSourceFrameRate(model) }
        model.jobs += launch { collectLinkedSourceResolution(model) }
        model.jobs += launch { collectLinkedWhiteBalance(model) }
        model.jobs += launch { collectLinkedFocusState(model) }
        model.jobs += launch { collectLinkedFocusDriveSpeed(model) }
        model.jobs += launch { collectLocalIsMeteringLinked(model) }
        model.jobs += launch { collectLocalLinkedMeteringIndex(model) }
        model.jobs += launch { collectLocalMeteringPosition(model) }
      }
    } else {
      model.jobs.forEach { it.cancel() }
      model.jobs.clear()
    }
  }
}

internal suspend fun collectLinkedSourceValueBasedOnParams(model: RemoteControllerCameraModel) {
  // drop(1) skips the value already present when collection starts, so only later changes are
  // sent; null values are never forwarded.
  model.localState.linkedSourceValue.drop(1).collectLatest { value ->
    if (value != null) {
      model.commands.setLinkedSourceValue(LinkedSourceType.LOCAL, value.toLinkedValue(), null)
    }
  }
}

internal suspend fun collectLocalIsMeteringLinked(model: RemoteControllerCameraModel) {
  model.meteringSettings.isMeteringLinked.drop(1).collectLatest {
    // The emitted flag itself is unused; any change re-sends whatever metering mode the model
    // currently reports.
    model.commands.setLinkedMeteringMode(LinkedSourceType.LOCAL, meteringMode = model.currentMeteringMode())
  }
}

internal suspend fun collectLocalLinkedMeteringIndex(model: RemoteControllerCameraModel) {
  model.localState.linkedMeteringIndex.drop(1).collectLatest { index ->
    // The index is only forwarded while metering is not automatic
    if (model.currentMeteringMode() != CameraControl.MeteringMode.METERING_MODE_AUTO) {
      model.commands.setLinkedMeteringIndex(LinkedSourceType.LOCAL, index, model.currentMeteringMode(), null)
    }
  }
}
