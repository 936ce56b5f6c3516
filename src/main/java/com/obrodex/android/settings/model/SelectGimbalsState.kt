/*
 * Saves the chosen gimbal selection, then adjusts the live connection. "None", in any letter case,
 * disconnects the controller and clears the config if one is selected. An id that matches a known
 * config connects to it when the camera is active.
 */
package com.obrodex.android.settings.model

class SelectGimbalsState(private val model: SettingsModel, private val value: String) {
    suspend operator fun invoke() {
        model.settingsStore.setGimbalSelection(value)
        val isDisabled = value.equals("None", ignoreCase = true)
        if (isDisabled) {
            val cameraInfo = model.cameraInfo
            if (cameraInfo.selectedConfig != null) {
                cameraInfo.controller?.disconnect()
                cameraInfo.selectedConfig = null
            }
        }
        // An id with no matching config changes nothing further, though the selection was already
        // saved.
        val config = model.gimbalConfigsFlow.value.firstOrNull { it.id == value }
        config?.let {
            val cameraInfo = model.cameraInfo
            if (cameraInfo.active) {
                cameraInfo.controller?.connect(config)
                cameraInfo.selectedConfig = config
            }
        }
    }
}
