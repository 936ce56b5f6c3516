/*
 * Turns the Bluetooth setting on by passing true to the settings model.
 */
package com.obrodex.android.settings.ui

/** Activate use Bluetooth. */
internal fun SettingsScreenViewModel.activateUseBluetooth() {
    settingsModel.selectUseBluetooth(true)
}
