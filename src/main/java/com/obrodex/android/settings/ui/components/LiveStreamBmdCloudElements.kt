/*
 * Runs the settings view model's refresh from a suspending call.
 */
package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.SettingsViewModel

internal suspend fun runLiveStreamRouterDestination(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
