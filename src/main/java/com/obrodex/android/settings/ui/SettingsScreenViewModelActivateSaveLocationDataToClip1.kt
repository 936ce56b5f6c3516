/*
 * Wraps one suspending call that sets the view model's settings flag to true.
 */
package com.obrodex.android.settings.ui

internal class SettingsScreenViewModelActivateSaveLocationDataToClip1(
    private val viewModel: SettingsScreenViewModel,
) {
    suspend fun run() {
        viewModel.settingsModel.setFlagSuspend(true)
    }
}
