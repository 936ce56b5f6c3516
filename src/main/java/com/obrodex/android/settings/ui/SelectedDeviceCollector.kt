/*
 * Reacts to a newly selected device id. For a device found in the remote device list, it sends
 * that device a controller message carrying a start settings edit request; for any other id, it
 * emits a Bluetooth request with no address.
 */
package com.obrodex.android.settings.ui

import bmd.cam_app_control.v5.MainMessages

import java.util.UUID

/** Handle a selected device. */
internal fun SettingsScreenViewModel.handleSelectedDevice(uuid: UUID?) {
    // A null id means no selection, so nothing is sent.
    val deviceId: UUID = uuid ?: return
    val isRemoteDevicePresented: Boolean = settingsModel.remoteDeviceListState.value.map {
        it.id
    }.contains(element = deviceId)
    if (isRemoteDevicePresented) {
        // The builder may be null, in which case no message is built and nothing is sent.
        val message: MainMessages.ControllerMessage? = remoteSettingsStore.remoteCamera.createControllerMessageBuilder(
            null
        )?.also { builder ->
            builder.startSettingsEditRequest = MainMessages.StartSettingsEditRequest.newBuilder().build()
        }?.build()
        if (message != null) {
            remoteSettingsStore.remoteCamera.sendMessage(
                message = message,
                address = UuidUtils.toDeviceAddress(deviceId = deviceId)
            )
        }
    } else {
        // An id that is not among the remote devices triggers a Bluetooth request instead.
        settingsModel.settingsStore.bluetoothRequest.emitRequest(
            bluetoothDeviceAddress = null
        )
    }
}
