/*
 * Collects the view model's available settings and hands each value to one
 * SettingsSectionsUpdater. Because collectLatest is used, a new value cancels an update still
 * running for the previous one.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import kotlinx.coroutines.flow.collectLatest

internal class AvailableSettingsLauncher(
    private val viewModel: RemoteSettingsViewModel,
) {

    suspend operator fun invoke() {
        val availableSettingsFlow = viewModel.remoteControllerSettingsModel.availableSettings

        val updater = SettingsSectionsUpdater(viewModel)

        // Handle the latest available settings, cancelling work for previous ones
        availableSettingsFlow.collectLatest { availableSettings ->
            updater(availableSettings)
        }
    }
}
