/*
 * Selects false for the use-Bluetooth setting; operator invoke lets an instance be called like a
 * function.
 */
package com.obrodex.android.settings.ui

internal class SettingsScreenViewModelDisableRequestUseBluetooth(
    private val viewModel: SettingsScreenViewModel,
) {
    operator fun invoke() {
        viewModel.settingsModel.selectUseBluetooth(false)
    }
}
