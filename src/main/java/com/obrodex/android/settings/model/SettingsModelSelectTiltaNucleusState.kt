package com.obrodex.android.settings.model

import com.obrodex.android.settings.ui.category.accessories.nucleusDevicesFlow

/**
 * value is "None" or a device address, and it is stored before any connection change. The body of
 * the coroutine that SettingsModel.selectTiltaNucleusState launches (the member shadows this name,
 * so the member reaches it under an import alias).
 */
suspend fun SettingsModel.selectTiltaNucleusState(value: String) {
    settingsStore.setTiltaNucleusState(value)

    // Matched case-insensitively; teardown runs only while a device is active.
    if (value.equals("None", ignoreCase = true)) {
        // Tear down the current Tilta connection
        val manager = this.tiltaNucleusModel
        if (manager.flag != null) {
            manager.midiController?.disconnect()
            manager.bluetoothController?.disconnect()
            manager.flag = null
        }
    }

    val list = this.nucleusDevicesFlow.value
    val devices = list.filter { it.address == value }

    // With no matching address, including "None", nothing connects; with duplicates, only the
    // first is used.
    devices.firstOrNull()?.let {
        this.tiltaNucleusModel.connect(it)
    }
}
