package com.obrodex.android.camera.model

import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.AppState
import unnamed.CommonUtils

internal suspend fun RemoteModel.updateLinkedSourceState() {
    // Controller mode needs this device as remote controller and a current camera that is not
    // itself a controller.
    val isCtrl = appState.deviceRole.delegate.value == AppState.DeviceRole.REMOTE_CONTROLLER &&
        currentCameraFlow.delegate.value.let { it != null && !it.isController() }
    val localLinked = isLocalSource()
    // Last subordinate flag, read before pendingReconnect is overwritten below.
    val prevDirect = pendingReconnect

    val isHwCam = currentCameraFlow.delegate.value?.isHardwareCamera() ?: false
    val subordinate = remoteManager.subordinateFlow.delegate.value
    pendingReconnect = subordinate

    // Nothing is posted while controlling without a subordinate link.
    if (subordinate || !isCtrl) {
        linkedSourceState.post(
            when {
                isCtrl && isHwCam -> LinkedSourceType.HW_CAM
                isCtrl -> LinkedSourceType.APP_CAM
                else -> LinkedSourceType.LOCAL
            },
        )
    }

    val fromLocal = isCtrl && localLinked
    val toLocal = !isCtrl && !localLinked
    val camChanged = isCtrl && isHwCam != controllerPending

    when {
        // Entering or leaving controller mode, or switching between hardware and app camera,
        // records the camera kind and notifies listeners.
        fromLocal || toLocal || camChanged -> {
            controllerPending = isHwCam
            CommonUtils.setFlowValue(isCtrl.not(), remoteManager.hwCamRepository.state, null)
            for (listener in listeners) {
                listener.onRemoteStateChanged(isCtrl, subordinate)
            }
        }
        isCtrl -> {
            // Within controller mode, listeners hear only of subordinate flag changes.
            if (prevDirect != pendingReconnect) {
                for (listener in listeners) {
                    listener.onRemoteStateChanged(true, subordinate)
                }
            }
        }
    }
}
