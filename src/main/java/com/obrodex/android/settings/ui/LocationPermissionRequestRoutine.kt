/*
 * Asks the launcher to request every permission the view model's checker lists, passed as an
 * array.
 */
package com.obrodex.android.settings.ui

import unnamed.LauncherCallback

internal fun locationPermissionRequestRoutine(
    locationPermissionRequest: LauncherCallback,
    viewModel: SettingsScreenViewModel,
) {
    locationPermissionRequest.launch(viewModel.permissionChecker.permissions.toTypedArray())
}
