/*
 * Sets locationPrompted on every promptFlow emission, whatever its value; the permission collector
 * then reads and resets it.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.collectLatest

internal class StartCollectingPromptCollector(
    private val viewModel: SettingsScreenViewModel,
) {
    suspend fun run() {
        viewModel.settingsModel.promptFlow.collectLatest {
            viewModel.locationPrompted = true
        }
    }
}
