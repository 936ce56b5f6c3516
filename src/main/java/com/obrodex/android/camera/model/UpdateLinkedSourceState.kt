package com.obrodex.android.camera.model

import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.AppState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CommonUtils
import unnamed.HwCamRepository
import unnamed.RemoteListener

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

// The members under the names this function reads them by.
private val <T> StateFlow<T>.delegate: StateFlow<T> get() = this

private fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

/** True once the controlled subordinate has answered the status request (its STATE property). */
internal val RemoteControlManager.subordinateFlow: StateFlow<Boolean> get() = subordinateLoaded

/** The hardware camera that is the linked source. */
private val HwCamRepository.state: MutableStateFlow<UUID?> get() = selectedUuid

/** Sets [flow] to [value] when [set] holds: leaving controller mode clears the linked hardware camera. */
private fun CommonUtils.setFlowValue(set: Boolean, flow: MutableStateFlow<UUID?>, value: UUID?) {
    if (set) flow.value = value
}

/** A listener stops its collectors on a change of controller mode and starts them again if it goes on (see onStop). */
private fun RemoteListener.onRemoteStateChanged(isController: Boolean, subordinate: Boolean) = onStop(isController, subordinate)
