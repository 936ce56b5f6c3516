package com.obrodex.android.settings.model

import com.obrodex.android.settings.SettingsManager

/**
 * value is "None" or a device address, and it is stored before any connection change.
 */
suspend fun SettingsModel.selectTiltaNucleusState(value: String) {
    val mgr: SettingsManager = this.settingsStore
    mgr.setTiltaNucleusState(value)

    // Matched case-insensitively; teardown runs only while a device is active.
    if (value.equals("None", ignoreCase = true)) {
        // Tear down the current Tilta connection
        val manager = this.tiltaManager
        if (manager.activeDevice != null) {
            manager.midiController?.close()
            manager.bluetoothController?.close()
            manager.activeDevice = null
        }
    }

    val list = this.deviceConnectedFlow.devices.value
    val devices = list.filter { it.address == value }

    // With no matching address, including "None", nothing connects; with duplicates, only the
    // first is used.
    devices.firstOrNull()?.let {
        this.tiltaManager.connect(it)
    }
}
