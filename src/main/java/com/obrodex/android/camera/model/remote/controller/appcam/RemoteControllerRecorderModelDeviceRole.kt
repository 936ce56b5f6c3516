/*
 * Keeps the recorder model's polling flag in step with the app's device role, and resets the
 * recording state to not recording when a device that was polling becomes local.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.utils.AppState.DeviceRole
import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun RemoteControllerRecorderModel.observeDeviceRole() =
    appState.deviceRoleFlow.collectLatest { role ->
        if (role == DeviceRole.REMOTE_CONTROLLER) {
            isPolling = true
        } else if (isPolling && role == DeviceRole.LOCAL) {
            // The cast assumes recordingStateFlow is a MutableStateFlow, and throws
            // ClassCastException otherwise.
            val state = recordingStateFlow as MutableStateFlow<Any?>
            state.value = CoreRecordingState.NOT_RECORDING
            isPolling = false
        } else {
            // Any other role, including LOCAL when not polling, only clears the flag and leaves
            // the recording state alone.
            isPolling = false
        }
    }

/** Whether this device polls its subordinates as a remote controller (the model's wasRemoteController). */
private var RemoteControllerRecorderModel.isPolling: Boolean
    get() = wasRemoteController
    set(value) {
        wasRemoteController = value
    }
