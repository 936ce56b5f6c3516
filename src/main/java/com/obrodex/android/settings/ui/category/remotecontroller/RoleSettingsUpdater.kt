/*
 * Refreshes the view model's setting descriptions from its current available settings, but only
 * when the role is REMOTE_CONTROLLER.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import com.obrodex.android.utils.AppState.DeviceRole

internal class RoleSettingsUpdater(
    private val viewModel: RemoteSettingsViewModel,
) {

    suspend operator fun invoke(role: DeviceRole) {
        when (role) {
            DeviceRole.REMOTE_CONTROLLER -> {
                // When either the current settings value or its section list is null, nothing is
                // updated.
                viewModel.remoteControllerSettingsModel.availableSettings.value?.sectionsList?.let {
                    viewModel.updateDescriptions(it)
                }
            }
            else -> Unit
        }
    }
}
