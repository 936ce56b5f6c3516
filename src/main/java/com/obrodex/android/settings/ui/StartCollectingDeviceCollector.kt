/*
 * Watches the selected device and, when a device in the current devices list is chosen, sends it a
 * start-settings-edit request. collectLatest abandons handling of an older selection once a newer
 * id arrives. Null selections are skipped. An id missing from the devices list clears the
 * repository's pending edit request instead of sending anything.
 */
package com.obrodex.android.settings.ui

import bmd.cam_app_control.v5.MainMessages
import kotlinx.coroutines.flow.collectLatest

internal class StartCollectingDeviceCollector(
    private val viewModel: SettingsScreenViewModel,
) {
    suspend fun run() {
        viewModel.settingsModel.selectedDeviceFlow.collectLatest { deviceId ->
            if (deviceId == null) return@collectLatest
            val devices = viewModel.settingsModel.devicesHolder.devicesFlow.value.map { it.deviceId }
            if (deviceId in devices) {
                // Ask the selected device to start a settings edit session
                val controlSettings = viewModel.settingsController.controlSettings
                var message: MainMessages.ControllerMessage? = null
                // If the builder comes back null, message stays null and nothing is sent to the
                // device.
                val builder = controlSettings.createControllerMessageBuilder(null)
                if (builder != null) {
                    builder.setStartSettingsEditRequest(MainMessages.StartSettingsEditRequest.newBuilder().build())
                    message = builder.build()
                }
                if (message != null) {
                    controlSettings.sendMessage(message, listOf(deviceId))
                }
            } else {
                viewModel.settingsModel.settingsRepository.pendingEditRequest.set(null)
            }
        }
    }
}
