package com.obrodex.android.settings.ui

/** Disables use of Bluetooth. */
internal fun SettingsScreenViewModel.disableRequestUseBluetooth() {
    // Writes false to the same setting that activateUseBluetooth sets true.
    settingsModel.selectUseBluetooth(false)
}
