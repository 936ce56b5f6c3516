/*
 * Selects true for the use-Bluetooth setting on the view model's settings model, without
 * suspending.
 */
package com.obrodex.android.settings.ui

internal class SettingsScreenViewModelActivateUseBluetooth(
    private val viewModel: SettingsScreenViewModel,
) {
    fun run() {
        viewModel.settingsModel.selectUseBluetooth(true)
    }
}
