package com.obrodex.android.settings.ui.category.remotecontroller

import kotlinx.coroutines.flow.collectLatest

internal class StartCollectingRoleLauncher(
    private val viewModel: RemoteSettingsViewModel,
) {

    /**
     * Does not return until the role flow completes or this coroutine is cancelled.
     */
    suspend operator fun invoke() {
        val roleFlow = viewModel.coroutineScope.deviceRole

        val updater = RoleSettingsUpdater(viewModel)

        // Handle the latest role, cancelling work for a previous one
        roleFlow.collectLatest { role ->
            updater(role)
        }
    }
}
