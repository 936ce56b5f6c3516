/*
 * Pushes the section list of each non-null available-settings value into the view model's
 * descriptions. A null value or list leaves them unchanged.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import bmd.cam_app_control.v5.Settings

internal class SettingsSectionsUpdater(
    private val viewModel: RemoteSettingsViewModel,
) {

    suspend operator fun invoke(availableSettings: Settings.AvailableSettings?) {
        // Update descriptions in the ViewModel
        availableSettings?.sectionsList?.let {
            viewModel.updateDescriptions(it)
        }
    }
}
